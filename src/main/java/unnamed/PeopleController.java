/*
 * Finds the device accounts of type com.google that carry a requested feature, wrapped in an
 * Optional that is empty when lookup fails. getAccountsWithFeature first checks Play services
 * availability. It then tries the auth API client when flags allow it and this package is not
 * excluded, and otherwise binds the auth service and sends it a Bundle request over a binder
 * transaction. Both paths write to one local accounts array, and a null array after the first path
 * is what triggers the second. The constructor sets the enabled flag from the build type and the
 * settings.
 */
package unnamed;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.GetAccountsRequest;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.Feature;

import java.util.Optional;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Looks up the Google accounts on the device.
 */
public final class PeopleController {
  public static final String ucaFeatureKey = StringConstants.get("uca");
  public static final String hostedDomainKey = StringConstants.get("HOSTED");

  private static final Logger logger =
      Logger.getLogger(
          "com/google/android/apps/cerebra/dunlin/signin/PeopleController");

  public final Context context;
  public final ExecutorService executor;
  public final FirstLaunchFlags settings;

  private final AuthConfig authConfig;
  public boolean enabled = false;

  public PeopleController(Context context,
      ExecutorService executor, FirstLaunchFlags settings, AuthConfig authConfig) {
    this.context = context;
    this.executor = executor;
    this.authConfig = authConfig;
    this.settings = settings;

    // Release builds are disabled whatever the settings say; other builds take the flag from
    // isDogfoodOrLower.
    if (BuildProperties.isReleaseBuild(context)) {
      this.enabled = false;
    } else {
      this.enabled = this.settings.isDogfoodOrLower();
    }
  }

  /**
   * Tests if a list of accounts contains an account with the given name.
   */
  public static boolean containsAccountNamed(String accountName, Account[] accounts) {
    // This is a linear scan, and an empty array gives false. TextUtils.equals treats two nulls as
    // equal, so a null accountName matches only an account whose name is null.
    for (Account account : accounts) {
      if (TextUtils.equals(account.name, accountName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns an optional of the Google accounts that have the given feature.
   *
   * <p>The optional is empty if the accounts could not be retrieved.
   *
   * @param feature the Google account feature to find
   * @return optional of an array of matching Accounts
   */
  public final Optional getAccountsWithFeature(final String feature) {
    // This stays empty unless accountTask ends without an error, so every failure path below
    // becomes an empty Optional after logging.
    Optional result = Optional.empty();
    AuthConfig authConfig = this.authConfig;
    String[] features = new String[]{feature};
    AsyncResult accountTask;
    try {
      Context context = authConfig.context;
      ServiceChecks.checkNotEmpty("com.google");
      try {
        // Play services problems are converted before any lookup. A repairable state becomes
        // UserRecoverableAuthException with the same message, and an unavailable service becomes
        // ServiceException, which the outer catch turns into an error result.
        PlayServicesAvailability.ensureAvailable(context.getApplicationContext());
      } catch (PlayServicesRepairableException repairable) {
        String message = repairable.getMessage();
        new Intent(repairable.recoveryIntent);
        throw new UserRecoverableAuthException(message);
      } catch (PlayServicesNotAvailableException notAvailable) {
        String message = notAvailable.getMessage();
        throw new ServiceException(message);
      }
      ContextInitializer.initialize(context);
      // Null means no result yet. The client path sets it only on success, and the binder fallback
      // below runs whenever it is still null.
      Account[] accounts = null;
      // The auth API client is used unless this package is excluded from it.
      if (AuthFlags.INSTANCE.get().isClientApiEnabled()
          && PlayServicesAvailability.instance.checkAvailability(context, 17895000) == 0) {
        // Exclusion is an exact match of this app's package name against each configured entry,
        // and the first match stops the scan.
        String packageName = context.getApplicationInfo().packageName;
        boolean excluded = false;
        Iterator iterator = AuthFlags.INSTANCE.get().excludedPackages().values.iterator();
        while (iterator.hasNext()) {
          if (((String) iterator.next()).equals(packageName)) {
            excluded = true;
            break;
          }
        }
        if (!excluded) {
          ApiClient client = new AuthApiClient(context);
          GetAccountsRequest request = new GetAccountsRequest("com.google", features);
          ApiCallBuilder builder = ApiCall.builder();
          builder.features = new Feature[]{AuthFeatures.ACCOUNTS};
          builder.operation = new GetAccountsCall(request);
          builder.methodKey = 1516;
          AsyncResult clientTask = client.read(builder.build());
          try {
            // AuthUtil.await waits for the client call. An ApiCallException is only logged, so
            // execution continues with accounts still null and the service binding is tried next.
            List list = (List) AuthUtil.await(clientTask);
            AuthUtil.checkResult(list);
            accounts = (Account[]) list.toArray(new Account[0]);
          } catch (ApiCallException apiException) {
            AuthUtil.LOG.logWarning(
                "%s failed via GoogleAuthServiceClient, falling back to previous approach:\n%s",
                "Accounts retrieval", Log.getStackTraceString(apiException));
          }
        }
      }
      if (accounts == null) {
        ComponentName component = AuthUtil.AUTH_SERVICE_COMPONENT;
        // The connection receives the service binder once ServiceSupervisor binds it. A
        // SecurityException or a false bind result both become IOException, and no unbind follows
        // because the try with finally starts after binding.
        BlockingConnection connection = new BlockingConnection();
        ServiceSupervisor supervisor = ServiceSupervisor.getInstance(context);
        boolean bound;
        try {
          bound = supervisor.bind(new ServiceConfig(component), connection);
        } catch (SecurityException securityException) {
          AuthUtil.LOG.logWarning("SecurityException while bind to auth service: %s",
              securityException.getMessage());
          throw new IOException("SecurityException while binding to Auth service.",
              securityException);
        }
        if (!bound) {
          throw new IOException("Could not bind to service.");
        }
        try {
          // Waiting is refused on the main thread, and a connection can be read only once. The
          // used flag is set before taking the binder, so a second read throws
          // IllegalStateException.
          ServiceChecks.checkNotMainThread(
              "BlockingServiceConnection.getService() called on main thread");
          if (connection.used) {
            throw new IllegalStateException("Cannot call get on this connection more than once");
          }
          connection.used = true;
          // An InterruptedException from take is caught below and rethrown as IOException.
          IBinder binder = (IBinder) connection.binders.take();
          BaseBinderProxy authManager;
          if (binder == null) {
            authManager = null;
          } else {
            // queryLocalInterface returns an in-process implementation when one exists; otherwise
            // the raw binder is wrapped in a new proxy.
            IInterface localInterface =
                binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            if (localInterface instanceof AuthManagerServiceProxy) {
              authManager = (AuthManagerServiceProxy) localInterface;
            } else {
              authManager = new AuthManagerServiceProxy(binder);
            }
          }
          // The request Bundle carries the account type and the single requested feature. It is
          // written into the proxy's data parcel and sent with transaction code 6. The reply
          // parcel is recycled once the response Bundle has been read from it.
          Bundle options = new Bundle();
          options.putString("accountType", "com.google");
          options.putStringArray("account_features", features);
          Parcel data = authManager.obtainData();
          ParcelWriter.writeParcelable(data, options);
          Parcel reply = authManager.transact(6, data);
          Bundle response = (Bundle) ParcelWriter.readParcelable(reply, Bundle.CREATOR);
          reply.recycle();
          // The response passes checkResult before its accounts array is used. Each element is
          // then cast into a new Account array of the same length, so zero matches gives an empty
          // array rather than null.
          AuthUtil.checkResult(response);
          Parcelable[] parcelables = response.getParcelableArray("accounts");
          accounts = new Account[parcelables.length];
          for (int i = 0; i < parcelables.length; i++) {
            accounts[i] = (Account) parcelables[i];
          }
        } catch (RemoteException | InterruptedException connectionException) {
          AuthUtil.LOG.logError("GoogleAuthUtil", "Error on service connection.",
              connectionException);
          throw new IOException("Error on service connection.", connectionException);
        } finally {
          // This runs on success and on every exception after a successful bind, so the service is
          // released even when the transaction fails.
          supervisor.unbind(component, connection);
        }
      }
      // Both paths end here as a value result. IOException and ServiceException from either path
      // become an error result instead of propagating.
      accountTask = AsyncResults.ofValue(accounts);
    } catch (IOException | ServiceException ex) {
      accountTask = AsyncResults.ofError(ex);
    }
    Exception exception = accountTask.getError();
    if (exception == null) {
      result = Optional.of((Account[]) accountTask.getValue());
    } else {
      // Failures are logged at severe level with the cause and the feature, and the empty Optional
      // set above is returned.
      logger.atSevere()
          .withCause(exception)
          .withInjectedLocation("com/google/android/apps/cerebra/dunlin/signin/PeopleController",
              "getAccountsWithFeature", 185, "PeopleController.java")
          .log("Unable to retrieve accounts with feature \"%s\"", feature);
    }
    return result;
  }
}
