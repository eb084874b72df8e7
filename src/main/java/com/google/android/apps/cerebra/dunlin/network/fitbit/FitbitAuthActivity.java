/*
 * Runs an OAuth 2.0 authorization-code flow with PKCE against Fitbit through AppAuth classes.
 * onCreate needs a non-empty "scopes_extra" list, creates the AuthService and, only on a first
 * creation, calls performAuthorizationRequest. That method builds the request, picks the browser
 * intent and starts AuthorizationManagementActivity with two PendingIntents back to this activity.
 * Their actions, "auth_complete" and "auth_failure", come back through onNewIntent, where
 * completion starts the code exchange with a CodeExchangeCallback and failure finishes with result
 * 2. onBackPressed finishes with result 0, and onDestroy disposes the custom-tab manager once.
 */
package com.google.android.apps.cerebra.dunlin.network.fitbit;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.AuthorizationManagementActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthChecks;
import unnamed.AuthConfig;
import unnamed.AuthEndpoints;
import unnamed.AuthException;
import unnamed.AuthLog;
import unnamed.AuthRequest;
import unnamed.AuthResponse;
import unnamed.AuthService;
import unnamed.BaseFitbitAuthActivity;
import unnamed.BaseLogger;
import unnamed.Logger;
import unnamed.CodeExchangeCallback;
import unnamed.CodeVerifiers;
import unnamed.ConnectionBuilder;
import unnamed.CustomTabCallback;
import unnamed.CustomTabHandle;
import unnamed.CustomTabIntentBuilder;
import unnamed.CustomTabManager;
import unnamed.CustomTabService;
import unnamed.FitbitAuthState;
import unnamed.FitbitAuthStateStore;
import unnamed.LogBuilder;
import unnamed.LogSupport;
import unnamed.PrefsProvider;
import unnamed.TokenExchangeRequest;
import unnamed.TokenExchangeTask;
import unnamed.UriHelper;
import unnamed.gop;

public class FitbitAuthActivity extends BaseFitbitAuthActivity {
    public static final Logger logger = Logger.forClassName("com/google/android/apps/cerebra/dunlin/network/fitbit/FitbitAuthActivity");
    /**
     * Created in onCreate if it is null. performAuthorizationRequest and the code exchange both
     * use it, and onDestroy disposes it.
     */
    AuthService authService;
    /**
     * onCreate replaces it with the intent's list, and it is joined into the request's scope
     * parameter.
     */
    public ArrayList<String> scopes = new ArrayList<>();
    /**
     * Nothing here assigns it, yet the completion handler writes failure state through it, so it
     * must be set before a completion arrives.
     */
    public FitbitAuthStateStore authStateStore;

    private final void handleAuthorizationFailure() {
        ((LogBuilder) ((LogBuilder) logger.atError()).withSite("com/google/android/apps/cerebra/dunlin/network/fitbit/FitbitAuthActivity", "handleAuthorizationFailure", 291, "FitbitAuthActivity.java")).log("Error authenticating the user. Either there was an error during authentication, or the user exited out during it.");
        // Result code 2 is used for every failed flow here, unlike the 0 used when the user
        // presses back.
        setResult(2);
        finish();
    }

    private final void performAuthorizationRequest() {
        AuthService service = this.authService;
        service.ensureNotDisposed();
        CustomTabManager tabManager = service.tabManager;
        try {
            // Waits at most one second for the browser service connection. If interrupted,
            // counting the latch down stops other waiters from blocking on it.
            tabManager.clientLatch.await(1L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            AuthLog.info("Interrupted while waiting for browser connection");
            tabManager.clientLatch.countDown();
        }
        CustomTabHandle client = (CustomTabHandle) tabManager.clientRef.get();
        CustomTabHandle session;
        // The session is null when no client is connected, when newSession returns false or when
        // it throws RemoteException. The intent builder takes the null session too.
        if (client == null) {
            session = null;
        } else {
            CustomTabCallback callback = new CustomTabCallback(null);
            boolean created;
            try {
                created = ((CustomTabService) client.service).newSession(callback);
            } catch (RemoteException e) {
                created = false;
            }
            if (created) {
                session = new CustomTabHandle(callback, client.target, null);
            } else {
                session = null;
                AuthLog.warn("Failed to create custom tabs session through custom tabs client");
            }
        }
        CustomTabIntentBuilder intentBuilder = new CustomTabIntentBuilder(session);
        ((Intent) intentBuilder.intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        CustomTabHandle customTabIntent = intentBuilder.build();
        Uri authorizationEndpoint = Uri.parse(new gop("fitbit.authorize.address", "https://www.fitbit.com/oauth2/authorize").a());
        Uri tokenEndpoint = Uri.parse(new gop("fitbit.token.address", "https://api.fitbit.com/oauth2/token").a());
        AuthEndpoints endpoints = new AuthEndpoints(authorizationEndpoint, tokenEndpoint, null, null);
        // The token request later reuses this URI through response.request.redirectUri, so
        // authorization and exchange send the same redirect_uri.
        Uri redirectUri = Uri.parse("auth://callback");
        HashMap additionalParameters = new HashMap<>();
        AuthChecks.checkNotEmpty("YOUR_FITBIT_CLIENT_ID", "client ID cannot be null or empty");
        AuthChecks.checkNotEmpty("code", "expected response type cannot be null or empty");
        AuthChecks.checkNotNull(redirectUri, "redirect URI cannot be null or empty");
        // A random state and nonce are sent with the request. The code exchange reads the stored
        // request's nonce, not a new one.
        String state = AuthChecks.randomState();
        AuthChecks.checkNullOrNotEmpty(state, "state cannot be empty if defined");
        String nonce = AuthChecks.randomState();
        AuthChecks.checkNullOrNotEmpty(nonce, "nonce cannot be empty if defined");
        // PKCE code verifier and its derived challenge.
        SecureRandom random = new SecureRandom();
        AuthChecks.checkArgument(true, "entropyBytes is less than the minimum permitted");
        AuthChecks.checkArgument(true, "entropyBytes is greater than the maximum permitted");
        // 64 random bytes encoded with flags 11 (URL_SAFE 8, NO_WRAP 2, NO_PADDING 1) give an
        // 86-character verifier, since 64 × 4 / 3 is about 85.3 rounded up. That is within PKCE's
        // 43 to 128 characters.
        byte[] entropy = new byte[64];
        random.nextBytes(entropy);
        String encodedVerifier = Base64.encodeToString(entropy, 11);
        String codeChallenge;
        String codeVerifier;
        String codeChallengeMethod;
        if (encodedVerifier != null) {
            CodeVerifiers.check(encodedVerifier);
            // The challenge and its method both come from CodeVerifiers. Only the challenge goes
            // into the URL, and the verifier stays in the request for the token exchange.
            String challenge = CodeVerifiers.challengeFor(encodedVerifier);
            String challengeMethod = CodeVerifiers.challengeMethod();
            codeChallenge = challenge;
            codeVerifier = encodedVerifier;
            codeChallengeMethod = challengeMethod;
        } else {
            codeVerifier = null;
            codeChallenge = null;
            codeChallengeMethod = null;
        }
        String scope = AuthChecks.joinScopes(this.scopes);
        AuthChecks.checkNullOrNotEmpty("login consent", "prompt must be null or non-empty");
        // The prompt value "login consent" asks the server to show both the login and the consent
        // screens.
        AuthRequest request = new AuthRequest(endpoints, "YOUR_FITBIT_CLIENT_ID", "code", redirectUri, null, null, "login consent", null, scope, state, nonce, codeVerifier, codeChallenge, codeChallengeMethod, null,
                null, null, Collections.unmodifiableMap(new HashMap<>(additionalParameters)));
        int flags;
        // From API 31 a PendingIntent must state its mutability. 134217728 is FLAG_UPDATE_CURRENT,
        // and 167772160 adds FLAG_MUTABLE, so the sender can add the response extras that
        // onNewIntent reads.
        if (Build.VERSION.SDK_INT < 31) {
            flags = 134217728;
        } else {
            flags = 167772160;
        }
        PendingIntent completeIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, FitbitAuthActivity.class).setAction("auth_complete"), flags);
        // Both use request code 0, but their actions differ, so Android keeps them as two separate
        // PendingIntents rather than updating one.
        PendingIntent cancelIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, FitbitAuthActivity.class).setAction("auth_failure"), flags);
        // If either intent is null, the code skips the whole launch and logs the error at the end,
        // finishing with result 2.
        if (completeIntent != null && cancelIntent != null) {
            try {
                AuthService activeService = this.authService;
                activeService.ensureNotDisposed();
                activeService.ensureNotDisposed();
                // Having no browser throws ActivityNotFoundException, which the catch below turns
                // into result 2.
                if (activeService.browser == null) {
                    throw new ActivityNotFoundException();
                }
                // appendIfPresent skips null fields, so with this request only redirect_uri,
                // client_id, response_type, prompt, state, nonce, scope and the PKCE pair go into
                // the URL. Uri.Builder percent-encodes them, so the space in "login consent"
                // becomes %20.
                Uri.Builder builder = ((Uri) request.endpoints.authorizationEndpoint).buildUpon()
                        .appendQueryParameter("redirect_uri", request.redirectUri.toString())
                        .appendQueryParameter("client_id", request.clientId).appendQueryParameter("response_type", request.responseType);
                UriHelper.appendIfPresent(builder, "display", request.display);
                UriHelper.appendIfPresent(builder, "login_hint", request.loginHint);
                UriHelper.appendIfPresent(builder, "prompt", request.prompt);
                UriHelper.appendIfPresent(builder, "ui_locales", request.uiLocales);
                UriHelper.appendIfPresent(builder, "state", request.state);
                UriHelper.appendIfPresent(builder, "nonce", request.nonce);
                UriHelper.appendIfPresent(builder, "scope", request.scope);
                UriHelper.appendIfPresent(builder, "response_mode", request.responseMode);
                // The challenge pair is added only when a verifier exists, which ties the URL to
                // the verifier later sent with the code.
                if (request.codeVerifier != null) {
                    builder.appendQueryParameter("code_challenge", request.codeChallenge)
                            .appendQueryParameter("code_challenge_method", request.codeChallengeMethod);
                }
                UriHelper.appendIfPresent(builder, "claims", request.claims);
                UriHelper.appendIfPresent(builder, "claims_locales", request.claimsLocales);
                // The extra parameters map is empty here, so this loop adds nothing.
                for (Map.Entry entry : (Set<Map.Entry>) request.additionalParameters.entrySet()) {
                    builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
                Uri authUri = builder.build();
                Object browserIntent;
                // A custom-tab browser reuses the tab intent built above, and any other browser
                // gets a plain VIEW intent. Either way setPackage pins the browser the service
                // chose.
                if (activeService.browser.useCustomTab) {
                    browserIntent = customTabIntent.target;
                } else {
                    browserIntent = new Intent("android.intent.action.VIEW");
                }
                String packageName = activeService.browser.packageName;
                ((Intent) browserIntent).setPackage(packageName);
                ((Intent) browserIntent).setData(authUri);
                AuthLog.debug("Using %s as browser for auth, custom tab = %s", ((Intent) browserIntent).getPackage(), activeService.browser.useCustomTab.toString());
                // The management activity carries the browser intent, the request as JSON, its
                // type and both PendingIntents, which it fires when the browser returns.
                Intent managementIntent = AuthorizationManagementActivity.createBaseIntent(activeService.context);
                managementIntent.putExtra("authIntent", (Parcelable) browserIntent);
                managementIntent.putExtra("authRequest", request.toJsonString());
                managementIntent.putExtra("authRequestType", AuthChecks.requestType(request));
                managementIntent.putExtra("completeIntent", completeIntent);
                managementIntent.putExtra("cancelIntent", cancelIntent);
                // Starting from outside an activity needs a new task.
                Context context = activeService.context;
                // Walks the ContextWrapper chain. Reaching an Activity leaves the flags as they
                // are, but a chain that ends in a non-wrapper adds FLAG_ACTIVITY_NEW_TASK
                // (268435456), which starting an activity from outside an activity requires.
                while (true) {
                    if (!(context instanceof ContextWrapper)) {
                        managementIntent.addFlags(268435456);
                        break;
                    }
                    if (context instanceof Activity) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                activeService.context.startActivity(managementIntent);
                return;
            } catch (ActivityNotFoundException e) {
                LogSupport.logWithCause(logger.atError(), "Unable to find suitable browser is available to perform the authorization flow",
                        "com/google/android/apps/cerebra/dunlin/network/fitbit/FitbitAuthActivity",
                        "performAuthorizationRequest", '\u0096', "FitbitAuthActivity.java", e);
                setResult(2);
                finish();
                return;
            }
        }
        ((LogBuilder) ((LogBuilder) logger.atError()).withSite("com/google/android/apps/cerebra/dunlin/network/fitbit/FitbitAuthActivity", "performAuthorizationRequest", 156, "FitbitAuthActivity.java")).log("Error creating success and failure intents for the authorization flow.");
        setResult(2);
        finish();
    }

    @Override
    public final void onBackPressed() {
        ((LogBuilder) ((LogBuilder) logger.atError()).withSite("com/google/android/apps/cerebra/dunlin/network/fitbit/FitbitAuthActivity", "onBackPressed", 196, "FitbitAuthActivity.java")).log("Error authenticating the user. The user exited during the flow.");
        // Unlike the failure path, this sets result 0 and finishes directly without calling super.
        setResult(0);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("scopes_extra");
        // A missing or empty list finishes without setResult, so the caller gets the default
        // RESULT_CANCELED.
        if (stringArrayListExtra == null || stringArrayListExtra.isEmpty()) {
            ((LogBuilder) ((LogBuilder) logger.atError()).withSite("com/google/android/apps/cerebra/dunlin/network/fitbit/FitbitAuthActivity", "onCreate", 89, "FitbitAuthActivity.java")).log("No scopes were specified for the authorization.");
            finish();
            return;
        }
        this.scopes = stringArrayListExtra;
        if (this.authService == null) {
            this.authService = new AuthService(this);
        }
        // A saved bundle means the activity was recreated while the flow was already running. The
        // request is not sent again, and the result still arrives through onNewIntent.
        if (bundle == null) {
            performAuthorizationRequest();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AuthService service = this.authService;
        // The disposed flag makes disposal happen once even if onDestroy runs again.
        if (service != null && !service.disposed) {
            service.tabManager.dispose();
            service.disposed = true;
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (action != null) {
            if (action.equals("auth_complete")) {
                AuthResponse response = null;
                AuthChecks.checkNotNull(intent, "dataIntent must not be null");
                // A response extra holding malformed JSON throws IllegalArgumentException out of
                // onNewIntent, and no result is set.
                if (intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                    try {
                        response = AuthResponse.fromJson(new JSONObject(intent.getStringExtra("net.openid.appauth.AuthorizationResponse")));
                    } catch (JSONException e2) {
                        throw new IllegalArgumentException("Intent contains malformed auth response", e2);
                    }
                }
                AuthException exception = AuthException.fromIntent(intent);
                BaseLogger log = FitbitAuthActivity.logger;
                ((LogBuilder) ((LogBuilder) log.atError()).withSite("com/google/android/apps/cerebra/dunlin/network/fitbit/FitbitAuthActivity", "onNewIntent", 171, "FitbitAuthActivity.java")).log("Success intent received from AuthorizationService with response: %s", response);
                // Without a response, a known error is stored as a FitbitAuthState, while an
                // unknown error removes the saved "fitbit_auth_state" preference. Both cases then
                // finish with result 2.
                if (response == null) {
                    if (exception != null) {
                        LogSupport.logWithCause(log.atError(), "Authorization failed.",
                                "com/google/android/apps/cerebra/dunlin/network/fitbit/FitbitAuthActivity",
                                "handleAuthorizationCompletion", '\u00d4', "FitbitAuthActivity.java", exception.getCause());
                        this.authStateStore.update(new FitbitAuthState(exception));
                    } else {
                        ((LogBuilder) ((LogBuilder) log.atError()).withSite("com/google/android/apps/cerebra/dunlin/network/fitbit/FitbitAuthActivity", "handleAuthorizationCompletion", 215, "FitbitAuthActivity.java")).log("Authorization failed with unknown error.");
                        PrefsProvider.defaultPreferences(this.authStateStore.context).edit().remove("fitbit_auth_state").apply();
                    }
                    handleAuthorizationFailure();
                    return;
                }
                AuthService service = this.authService;
                Map<String, String> emptyMap = Collections.emptyMap();
                AuthChecks.checkNotNull(emptyMap, "additionalExchangeParameters cannot be null");
                // A completion without an authorization code throws here before any token request
                // is built.
                if (response.authorizationCode == null) {
                    throw new IllegalStateException("authorizationCode not available for exchange request");
                }
                // Client id, redirect URI, nonce and code verifier all come from the original
                // request inside the response, so the exchange matches the authorization that
                // produced the code.
                AuthRequest request = response.request;
                String clientId = request.clientId;
                AuthChecks.checkNotEmpty(clientId, "clientId cannot be null or empty");
                new LinkedHashMap<>();
                AuthChecks.checkNotEmpty("authorization_code", "grantType cannot be null or empty");
                Uri uri = response.request.redirectUri;
                if (uri != null) {
                    AuthChecks.checkNotNull(uri.getScheme(), "redirectUri must have a scheme");
                }
                String codeVerifier = response.request.codeVerifier;
                if (codeVerifier != null) {
                    CodeVerifiers.check(codeVerifier);
                }
                String authorizationCode = response.authorizationCode;
                AuthChecks.checkNullOrNotEmpty(authorizationCode, "authorization code must not be empty");
                Map exchangeParameters = AuthChecks.checkAdditionalParams(emptyMap, TokenExchangeRequest.BUILT_IN_PARAMS);
                String nonce = response.request.nonce;
                // An empty nonce is turned into null before it goes into the token request.
                if (TextUtils.isEmpty(nonce)) {
                    nonce = null;
                }
                // The grant type is fixed to authorization_code, so only the authorization-code
                // check runs, and the refresh-token check below never does.
                if ("authorization_code".equals("authorization_code")) {
                    AuthChecks.checkNotNull(authorizationCode, "authorization code must be specified for grant_type = authorization_code");
                }
                if ("refresh_token".equals("authorization_code")) {
                    AuthChecks.checkNotNull(null, "refresh token must be specified for grant_type = refresh_token");
                }
                // Code exchange needs a redirect URI, so a request without one throws
                // IllegalStateException here.
                if (uri == null) {
                    throw new IllegalStateException("no redirect URI specified on token request for code exchange");
                }
                AuthEndpoints endpoints = request.endpoints;
                Map unmodifiableParameters = Collections.unmodifiableMap(exchangeParameters);
                TokenExchangeRequest tokenRequest = new TokenExchangeRequest(endpoints, clientId, nonce, "authorization_code", uri, null, authorizationCode, null, codeVerifier, unmodifiableParameters);
                CodeExchangeCallback callback = new CodeExchangeCallback(this);
                service.ensureNotDisposed();
                AuthLog.debug("Initiating code exchange request to %s", tokenRequest.endpoints.tokenEndpoint);
                AuthConfig config = service.config;
                ConnectionBuilder connectionBuilder = config.connectionBuilder;
                boolean skipIssuerHttpsCheck = config.skipIssuerHttpsCheck;
                Boolean skipCheck = false;
                // The task gets the token request, a callback bound to this activity and false as
                // its third argument. onNewIntent returns without waiting for it.
                new TokenExchangeTask(tokenRequest, callback, skipCheck).execute(new Void[0]);
                return;
            }
            if (action.equals("auth_failure")) {
                AuthException exception = AuthException.fromIntent(intent);
                // The failure is logged only when the intent carries an exception, but the
                // activity finishes with result 2 either way.
                if (exception != null) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) FitbitAuthActivity.logger.atError()).withCause(exception)).withSite("com/google/android/apps/cerebra/dunlin/network/fitbit/FitbitAuthActivity", "onNewIntent", 177, "FitbitAuthActivity.java")).log("Failure intent received from AuthorizationService: %s", exception);
                }
                handleAuthorizationFailure();
            }
        }
    }
}
