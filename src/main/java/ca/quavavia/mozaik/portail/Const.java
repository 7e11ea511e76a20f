/*
 * Holds shared string and int constants used as keys and values across the app. These cover
 * preference keys, date picker modes, URL template parts, intent extras and request parameter
 * names. They also include OAuth/OpenID Connect parameter names and values, names for HTTP client
 * variants, and configuration property keys. The class has no state and cannot be instantiated.
 */
package ca.quavavia.mozaik.portail;

public class Const {

    /**
     * Throwing here also blocks instantiation through reflection, not just from outside the class.
     */
    private Const() {
        // Prevent instantiation.
        throw new IllegalStateException("Utility class");
    }

    /**
     * Key under which the app records whether it has already asked about notification settings.
     */
    public static final String DID_ASK_FOR_NOTIFICATION_SETTINGS_KEY = "DID_ASK_FOR_NOTIFICATION_SETTINGS";
    /**
     * The three mode strings must stay distinct, since a mode is picked by comparing against them.
     */
    public static final String DATE_PICKER_MODE_DATE = "DATE";
    public static final String DATE_PICKER_MODE_TIME = "TIME";
    public static final String DATE_PICKER_MODE_DATETIME = "DATETIME";

    /**
     * Parts used when filling a URL template: a path segment and the key property name for a
     * subject id.
     */
    public static final String URL_TEMPLATE_SEGMENT_BULLETIN = "bulletins";
    public static final String URL_TEMPLATE_ID_MATIERE_ELEVE_KEY_PROPERTY = "id";

    /**
     * Message and code form a pair; 1001 goes with the offline message below it.
     */
    public static final String VALIDATION_SERVICE_OFFLINE_MESSAGE = "Service offline";
    public static final int VALIDATION_SERVICE_OFFLINE_CODE = 1001;

    // Parameter names
    public static final String PARAM_ENFANT_ID = "enfant_id";
    public static final String PARAM_FICHE = "fiche";
    public static final String PARAM_ORGANISATION = "org";

    /**
     * Intent extra keys; sender and receiver must use the same string, or the lookup finds
     * nothing.
     */
    public static final String EXTRA_NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
    public static final String EXTRA_ENFANT_FICHE = "FICHE";
    public static final String EXTRA_ENFANT_CODE_ORGANISATION = "CODE_ORG";
    public static final String EXTRA_URL = "URL";

    public static final String LOCAL_STORAGE_BASE_PATH = "LOCAL_STORAGE_BASE_PATH";

    // OAuth parameter values
    public static final String AUTHORISATION_RESPONSE_TYPE_CODE = "code";
    /**
     * S256 asks the authorization server to check the PKCE challenge as the SHA-256 hash of the
     * verifier.
     */
    public static final String AUTHORISATION_PARAMETER_CODE_CHALLENGE_METHOD_S256 = "S256";
    /**
     * As a prompt value, login asks the identity provider to make the user sign in again.
     */
    public static final String AUTHORISATION_PARAMETER_PROMPT_LOGIN = "login";

    /**
     * Grant type used when exchanging a refresh token for new tokens.
     */
    public static final String AUTHORISATION_GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    // Application settings
    public static final String TOKENS = "tokens";

    /**
     * Names for three HTTP variants: Mozaik-authenticated, unauthenticated and
     * Azure-authenticated; they must stay unique so one is not mistaken for another.
     */
    public static final String MOZAIK_AUTHENTICATED_HTTP = "MOZAIK_AUTHENTICATED_HTTP";
    public static final String NON_AUTHENTICATED_HTTP = "NON_AUTHENTICATED_HTTP";
    public static final String AZURE_AUTHENTICATED_HTTP = "AZURE_AUTHENTICATED_HTTP";

    // Parameter names for API requests
    public static final String PARAM_EMAIL = "email";
    public static final String PARAM_LANGUAGE = "lang";

    // OAuth parameter names
    public static final String AUTHORISATION_PARAMETER_CLIENT_ID = "client_id";
    /**
     * Standard OAuth 2.0 and OpenID Connect query parameter names, spelled exactly as the protocol
     * expects.
     */
    public static final String AUTHORISATION_PARAMETER_RESPONSE_TYPE = "response_type";
    public static final String AUTHORISATION_PARAMETER_SCOPE = "scope";
    public static final String AUTHORISATION_PARAMETER_REDIRECT_URI = "redirect_uri";
    public static final String AUTHORISATION_PARAMETER_RESPONSE_MODE = "response_mode";
    public static final String AUTHORISATION_PARAMETER_POST_LOGOUT_REDIRECT_URI = "post_logout_redirect_uri";
    public static final String AUTHORISATION_PARAMETER_LOGOUT_TOKEN_HINT = "id_token_hint";
    public static final String AUTHORISATION_PARAMETER_CODE = "code";
    public static final String AUTHORISATION_PARAMETER_CODE_CHALLENGE = "code_challenge";
    public static final String AUTHORISATION_PARAMETER_CODE_CHALLENGE_METHOD = "code_challenge_method";
    public static final String AUTHORISATION_PARAMETER_NONCE = "nonce";
    public static final String AUTHORISATION_PARAMETER_PROMPT = "prompt";

    /**
     * Grant type for exchanging an authorization code for tokens.
     */
    public static final String AUTHORISATION_GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code";


    /**
     * Keys naming configuration properties that hold base URLs and an API version, not the values
     * themselves.
     */
    public static final String IDENTITY_PROVIDER_BASE_URL_PROPERTY = "identityProviderUrl";
    public static final String API_BASE_URL_PROPERTY = "apiBaseUrl";
    public static final String API_AZURE_NOTIFICATION_HUBS_BASE_URL_PROPERTY = "apiAzureNotificationHubsBaseUrl";
    public static final String AZURE_NOTIFICATION_HUBS_API_VERSION_PROPERTY = "azureNotificationHubsApiVersion";

    public static final String MOZAIK_PARENT_BASE_URL_PROPERTY = "mozaik_parent_base_url";
    public static final String MOZAIK_PORTAIL_BASE_URL_PROPERTY = "mozaik_portail_base_url";

    /**
     * A fixed version value, separate from the property key named
     * AZURE_NOTIFICATION_HUBS_API_VERSION_PROPERTY.
     */
    public static final String AZURE_NOTIFICATION_HUBS_API_VERSION = "2015-01";

}
