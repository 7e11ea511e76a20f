/*
 * Loads the bundled properties file once, when an instance is built, and serves each setting as a
 * string through value(). value() lets a JVM system property win over the file and expands ${key}
 * references recursively. Each accessor maps to one key, and the OAuth URLs join the
 * identity-provider base, an optional tenant segment and a path key. The constructor is protected,
 * so only a subclass creates an instance.
 */
package ca.quavavia.mozaik.portail.configuration;

import com.dralanor.itch.core.property.ItchPropertyResolver;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Settings of the app, read from the classpath resource /configuration.properties. A Java system
 * property of the same name overrides a key, and "${key}" in a value inserts another key's value.
 */
public abstract class Configuration {
    private static final String RESOURCE = "/configuration.properties";
    /**
     * Group 1 captures the key between ${ and }; it stops at the first closing brace, so
     * references cannot be nested inside a key name.
     */
    private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^}]+)\\}");

    private final Properties properties = new Properties();

    protected Configuration() {
        // A missing resource or a read error makes construction fail with IllegalStateException,
        // so no instance exists without its properties loaded.
        try (InputStream inputStream = Configuration.class.getResourceAsStream(RESOURCE)) {
            if (inputStream == null) {
                throw new IllegalStateException(RESOURCE + " not found");
            }
            properties.load(inputStream);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
    }

    @Nonnull
    protected String value(@Nonnull String key) {
        // The file's value is only the default passed to System.getProperty, so a system property
        // with the same key is returned instead whenever it is set; a key absent from both fails
        // here.
        final String raw = System.getProperty(key, properties.getProperty(key));
        if (raw == null) {
            throw new IllegalStateException("Missing setting " + key + " in " + RESOURCE);
        }
        final Matcher matcher = REFERENCE.matcher(raw);
        final StringBuffer out = new StringBuffer();
        // Each reference is resolved by calling value() again, so a referenced key may hold
        // references of its own and is also subject to a system-property override; with a=${b}-x
        // and b=y, value("a") returns y-x.
        while (matcher.find()) {
            // quoteReplacement keeps a $ or backslash inside a resolved value from being read by
            // appendReplacement as a group reference.
            matcher.appendReplacement(out, Matcher.quoteReplacement(value(matcher.group(1))));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    @Nonnull
    private String identityProviderUrl(@Nullable String tenantId) {
        // No separator is added between the base and the tenant, so base B with tenant t1 gives
        // Bt1/, and a null tenant gives B unchanged.
        return identityProviderUrl() + (tenantId != null ? tenantId + "/" : "");
    }

    @Nonnull
    public String killswitchApiKey() {
        return value("killswitch.api.key");
    }

    @Nonnull
    public String androidKillSwitchApiKey() {
        return value("killswitch.android.api.key");
    }

    @Nonnull
    public String apiBaseUrl() {
        return value("api.base.url");
    }

    @Nonnull
    public String azureNotificationHubsBaseUrl() {
        return value("hub.base.url");
    }

    @Nonnull
    public String azureNotificationHubsKeyName() {
        return value("hub.key.name");
    }

    @Nonnull
    public String azureNotificationHubsKey() {
        return value("hub.key");
    }

    @Nonnull
    public String identityProviderUrl() {
        return value("idp.base.url");
    }

    @Nonnull
    public String mozaikPortailParentBaseUrl() {
        return value("etat.base.url");
    }

    @Nonnull
    public String mozaikPortailBaseUrl() {
        return value("portail.base.url");
    }

    @Nonnull
    public String oauthClientId() {
        return value("oauth.client.id");
    }

    @Nonnull
    public String oauthScope() {
        return value("oauth.scope");
    }

    @Nonnull
    public String loginCompletedUri() {
        return value("login.completed.uri");
    }

    @Nonnull
    public String loginLinkChildCompletedUri() {
        return value("login.linkchild.completed.uri");
    }

    @Nonnull
    public String logoutCompletedUri() {
        return value("logout.completed.uri");
    }

    /** The identity provider's authorize endpoint, under the tenant's path when one is given. */
    @Nonnull
    public String oauthAuthorizeUrl(@Nullable String tenantId) {
        return identityProviderUrl(tenantId) + value("oauth.authorize.path");
    }

    /** The identity provider's end-session endpoint, under the tenant's path when one is given. */
    @Nonnull
    public String oauthEndSessionUrl(@Nullable String tenantId) {
        return identityProviderUrl(tenantId) + value("oauth.endsession.path");
    }

    /** The web portal of the selected child's school board ({org} and other properties resolved). */
    @Nonnull
    public String webPortalUrl(@Nonnull ItchPropertyResolver propertyResolver) {
        // value() first expands any ${...} references, and the resolver then fills its own
        // placeholders in the result.
        return propertyResolver.resolve(value("portail.web.url"));
    }

    @Nonnull
    public String helpUrl() {
        return value("help.url");
    }
}
