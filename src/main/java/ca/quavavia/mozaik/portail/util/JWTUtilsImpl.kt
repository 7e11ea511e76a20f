/*
 * Checks a JWT's signature against a key set. The JWKS model is serialised back to JSON, jose4j
 * picks the key that matches the token's header, and the signature is verified with it. Any
 * exception while parsing, selecting or verifying makes the result false.
 */
package ca.quavavia.mozaik.portail.util

import ca.quavavia.mozaik.portail.model.auth.JWKS
import ca.quavavia.mozaik.portail.model.auth.JWKSMapper
import org.jose4j.jwk.JsonWebKeySet
import org.jose4j.jwk.VerificationJwkSelector
import org.jose4j.jws.JsonWebSignature

open class JWTUtilsImpl : JWTUtils {

    override fun isValid(jwks: JWKS, token: String): Boolean {
        try {
            val jwksString = JWKSMapper.fromObject(jwks).toString()
            val jws = JsonWebSignature()
            jws.setCompactSerialization(token)

            val jwkSet = JsonWebKeySet(jwksString)
            val jwkSelector = VerificationJwkSelector()
            val jwk = jwkSelector.select(jws, jwkSet.jsonWebKeys)

            jwk?.let { jws.key = it.key }

            return jws.verifySignature()

        } catch (e: Exception) {
            return false
        }
    }
}
