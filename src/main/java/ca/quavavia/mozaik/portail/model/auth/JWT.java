package ca.quavavia.mozaik.portail.model.auth;

import ca.quavavia.mozaik.portail.util.Base64Utils;

import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;

import java.nio.charset.Charset;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class JWT {

    public interface Payload {
        String aud();
        String iss();
        String sub();
        String tenantId();
        String nonce();
        int iat();
        int exp();
        String atHash();
    }

    /**
     * L'accesToken est le token d'accès au serveur
     */
    @Nonnull
    public abstract String accessToken();

    /**
     * Le type de token
     */
    @Nullable
    public abstract String tokenType();

    /**
     * le token de rafraichissement.
     */
    @Nullable
    public abstract String refreshToken();

    /**
     * Le idToken contient les informations de l'utilisateur encodé
     * dans le base64 URL
     */
    @Nonnull
    public abstract String idToken();

    /**
     * Décode la deuxième partie de l'idToken en Payload.
     */
    @Nullable
    public Payload payload(Base64Utils base64Utils) {
        // Un idToken attendu sous la forme en-tête.payload.signature. Sans second segment, on
        // retourne null.
        if (idToken()!=null) {
            final String[] split = idToken().split("\\.");
            if (split.length > 1) {
                String str = split[1];
                // Le payload est le deuxième segment, encodé en base64 URL. Le 11 est passé tel
                // quel à Base64Utils.decode.
                final byte[] decoded = base64Utils.decode(str, 11);
                // Décodé avec le charset par défaut de la plateforme; le résultat peut donc
                // dépendre de l'appareil.
                final String decodedStr = new String(decoded, Charset.defaultCharset());
                final SCRATCHJsonRootNode convertJsonStringtoJsonNode = new MinimalJsonParser().parse(decodedStr);
                // Un JSON mal formé n'est pas intercepté ici; toute erreur d'analyse remonte à
                // l'appelant.
                return JWTMapper.PayloadMapper.toObject(convertJsonStringtoJsonNode.getObject());
            }
        }
        return null;
    }

    @Nonnull
    public abstract Integer expiresIn();

    @Nonnull
    public abstract String scope();

    /**
     * Null si il n'y a pas d'erreur
     */
    @Nullable
    public abstract String error();

}
