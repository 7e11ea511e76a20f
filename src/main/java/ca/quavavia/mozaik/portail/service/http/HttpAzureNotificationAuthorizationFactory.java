/*
 * Builds the Authorization value for the notification hub as a shared access signature. It
 * URL-encodes the configured base URL, sets an expiry one hour after the current time in epoch
 * seconds, and signs both with HMAC-SHA256 under the configured key. Each call builds a new token
 * from the current time; no token is kept between calls.
 */
package ca.quavavia.mozaik.portail.service.http;

import ca.quavavia.mozaik.portail.configuration.Configuration;
import ca.quavavia.mozaik.portail.util.Base64Utils;

import com.dralanor.scratch.core.crypto.SCRATCHHmacUtils;
import com.dralanor.scratch.core.crypto.SCRATCHHmacUtilsType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

public class HttpAzureNotificationAuthorizationFactory {
    private static final String HMAC_SHA256_ENCRYPTION = "HmacSHA256";
    private static final int ONE_HOUR_IN_SECONDS = 3600;

    @Nonnull
    private final Configuration configuration;
    @Nonnull
    private final SCRATCHDateProvider dateProvider;
    @Nonnull
    private final Base64Utils base64Utils;
    @Nonnull
    private final SCRATCHHmacUtils hmacUtils;

    public HttpAzureNotificationAuthorizationFactory(@Nonnull Configuration configuration,
                                                     @Nonnull SCRATCHDateProvider dateProvider,
                                                     @Nonnull Base64Utils base64Utils,
                                                     @Nonnull SCRATCHHmacUtils hmacUtils) {
        this.configuration = configuration;
        this.dateProvider = dateProvider;
        this.base64Utils = base64Utils;
        this.hmacUtils = hmacUtils;
    }

    public String buildToken() {
        try {
            String encodedResourceUri = encodeUrl(configuration.azureNotificationHubsBaseUrl());
            // Milliseconds are truncated to seconds before 3600 is added: now = 1700000000500 ms
            // gives 1700000000 + 3600 = 1700003600.
            String expiryInSeconds = Long.toString((dateProvider.now().getTime() / 1000L) + ONE_HOUR_IN_SECONDS);
            // The signed text is the already encoded URI, a newline, then the expiry; the Base64
            // signature is URL-encoded again before it goes into the token string.
            String signature = encodeUrl(computeHMAC(encodedResourceUri + "\n" + expiryInSeconds));
            return String.format("SharedAccessSignature sr=%s&sig=%s&se=%s&skn=%s",
                    encodedResourceUri, signature, expiryInSeconds, configuration.azureNotificationHubsKeyName());

        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException();
        }

    }

    private @Nonnull String encodeUrl(@Nonnull String url) throws UnsupportedEncodingException {
        // UTF-8 is always supported by the Java platform, so this checked exception is not
        // expected in practice.
        return URLEncoder.encode(url, StandardCharsets.UTF_8.name());
    }

    private @Nonnull String computeHMAC(@Nonnull String message) {
        byte[] hmacBytes = hmacUtils.sign(configuration.azureNotificationHubsKey(), message, SCRATCHHmacUtilsType.SHA256);
        return new String(base64Utils.encode(hmacBytes, 2), StandardCharsets.UTF_8);
    }
}
