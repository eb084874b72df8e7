/*
 * Screen where the user types feedback, picks a sender from a spinner filled by PeopleWorker, and
 * sends it after requesting a password-grant access token. onCreate fills the spinner, watches the
 * text field and shows an explanatory dialog with a clickable link. onCreateOptionsMenu stores the
 * send item that showProgress and updateSendEnabled both change, so those two need the menu to
 * exist first. Pressing send shows progress, builds and queues the token request, and ties its
 * boolean result future to StatusViewModel, whose status is observed at most once per activity
 * instance.
 */
package com.google.android.apps.cerebra.dunlin.feedback;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.R;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.BackButtonListener;
import unnamed.ClientOptions;
import unnamed.MessageDialog;
import unnamed.MessageDialogBuilder;
import unnamed.DismissDialogListener;
import unnamed.FeedbackSentCallback;
import unnamed.FeedbackTextWatcher;
import unnamed.Futures;
import unnamed.HttpClient;
import unnamed.Request;
import unnamed.LinkSpan;
import unnamed.LiveData;
import unnamed.LogBuilder;
import unnamed.Logger;
import unnamed.PeopleWorker;
import unnamed.RequestBody;
import unnamed.RequestBuilder;
import unnamed.RequestExecutor;
import unnamed.SalesforceFeedbackSender;
import unnamed.SalesforceTokenCallback;
import unnamed.SendFeedbackActivityBase;
import unnamed.SendersPopulateCallback;
import unnamed.ServiceUrl;
import unnamed.ServiceUrlBuilder;
import unnamed.SettableFuture;
import unnamed.StatusViewModel;
import unnamed.UpdateFlagCallback;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelProvider;
import unnamed.gop;

/**
 * Activity for sending feedback to Salesforce. Users choose the sender that will be associated
 * with the feedback.
 */
public class SendFeedbackActivity extends SendFeedbackActivityBase {

  public static final Logger logger =
      Logger.forClassName("com/google/android/apps/cerebra/dunlin/feedback/SendFeedbackActivity");

  public ViewModelFactoryProvider peopleViewModelFactory;
  public ViewModelFactoryProvider feedbackViewModelFactory;
  private MenuItem sendMenuItem;
  /**
   * Prevents a second status observer from being added when send is pressed again.
   */
  private boolean statusObserved;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_send_feedback);

    final EditText body = findViewById(R.id.feedback_edit_text);
    final Spinner senders = findViewById(R.id.sender_spinner);

    Toolbar toolbar = findViewById(R.id.settings_toolbar);
    toolbar.setNavigationOnClickListener(new BackButtonListener(this));
    setSupportActionBar(toolbar);

    PeopleWorker peopleCore =
        new ViewModelProvider(this, peopleViewModelFactory)
            .get(PeopleWorker.class);
    if (peopleCore != null) {
      LiveData l = peopleCore.startWork();
      // The observer receives the LiveData itself as well as the spinner it fills.
      l.observe(this, new SendersPopulateCallback(this, senders, l));
    } else {
      ((LogBuilder) ((LogBuilder) logger.atWarning())
          .withLogSite(
              "com/google/android/apps/cerebra/dunlin/feedback/SendFeedbackActivity",
              "populateSenders", 208, "SendFeedbackActivity.java"))
          .log("PeopleViewModel does not exist.");
    }

    body.requestFocus();
    body.addTextChangedListener(new FeedbackTextWatcher(this, body, senders));

    // Inflated without a parent because the dialog takes the view as its content.
    View anonymousSignatureView = getLayoutInflater().inflate(R.layout.dialog_signature, null);
    MessageDialogBuilder anonymousDialog = new MessageDialogBuilder(this);
    anonymousDialog.setView(anonymousSignatureView);
    // OK only dismisses the dialog.
    anonymousDialog.setPositiveButton(R.string.ok, DismissDialogListener.INSTANCE);
    MessageDialog dlg = anonymousDialog.create();
    TextView signatureText =
        anonymousSignatureView.findViewById(R.id.anonymous_dialog_content);
    String bodyText =
        getString(R.string.anonymous_dialog_body);
    String linkText =
        getString(R.string.feedback_disclaimer_link_text);

    // The span covers only the first occurrence of the link text inside the body, from its start
    // index to start plus its length.
    SpannableString s = new SpannableString(bodyText);
    int start = bodyText.indexOf(linkText);
    s.setSpan(
        new LinkSpan(this),
        start,
        start + linkText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    signatureText.setText(s);
    // Without LinkMovementMethod the span is drawn but taps never reach it.
    signatureText.setMovementMethod(LinkMovementMethod.getInstance());

    // Shown on every onCreate, so it appears again whenever the activity is recreated.
    dlg.show();
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.send_feedback_actionbar, menu);
    // Stored for showProgress and updateSendEnabled; until this runs the field is null.
    sendMenuItem = menu.findItem(R.id.send);
    EditText body = findViewById(R.id.feedback_edit_text);
    Spinner senders = findViewById(R.id.sender_spinner);
    // Sets the initial state, so the item starts disabled while the text is blank.
    updateSendEnabled(body, senders);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Map actionbar menu presses to the appropriate functionality.
   *
   * @param item The menu item that was pressed.
   * @return The result of the superclass handler.
   */
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Any other item goes straight to the superclass handler.
    if (item.getItemId() == R.id.send) {
      // Disable the menu item and show the Progress Bar on the actionbar
      showProgress(true);

      // Dismiss the soft keyboard
      InputMethodManager inputManager =
          (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      View currentFocusedView = getCurrentFocus();
      if (currentFocusedView != null) {
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
      }

      // Retrieve component references
      final EditText body = findViewById(R.id.feedback_edit_text);
      body.clearFocus();
      StatusViewModel statusViewModel = new ViewModelProvider(this, feedbackViewModelFactory).get(StatusViewModel.class);
      if (statusViewModel != null) {
        Spinner senders = findViewById(R.id.sender_spinner);
        // The spinner's chosen entry is used as the sender text.
        String sender = senders.getSelectedItem().toString();
        Optional<String> senderEmail = Optional.empty();
        // "Google User" means no email, so the sender stays Optional.empty(); any other entry is
        // sent as the email.
        if (!sender.equals("Google User")) {
          senderEmail = Optional.of(sender);
        }
        String issue = body.getText().toString();

        // Request an access token, then send the feedback with it.
        SalesforceFeedbackSender feedbackSender = statusViewModel.feedbackSender;
        HttpClient client = new HttpClient(new ClientOptions());
        // Completed with false below when no request can be built; otherwise handed to the token
        // callback.
        SettableFuture result = SettableFuture.create();
        ServiceUrl tokenUrl = null;
        try {
          tokenUrl = ServiceUrl.parse(new gop("feedback.token.address", "https://login.salesforce.com/services/oauth2/token").a());
        } catch (IllegalArgumentException e) {
          // An unparsable URL leaves the request unset.
        }
        Request tokenRequest;
        // A null URL skips building entirely and leads to the error branch that completes the
        // result with false.
        if (tokenUrl == null) {
          tokenRequest = null;
        } else {
          // Parts of the AES keys (placeholders); each middle part ends with a marker word.
          List<int[]> keyParts = new ArrayList<>();
          // Twelve parts read in groups of three: credential i uses parts i*3, i*3+1 and i*3+2, so
          // the last credential uses parts 9 to 11.
          keyParts.add(new int[0]);
          keyParts.add(new int[] {71, 111, 110, 107, 117, 107, 104, 111});
          keyParts.add(new int[0]);
          keyParts.add(new int[0]);
          keyParts.add(new int[] {92, 137, 133, 128, 120, 124});
          keyParts.add(new int[0]);
          keyParts.add(new int[0]);
          keyParts.add(new int[] {149, 109, 108, 113, 107, 105, 116});
          keyParts.add(new int[0]);
          keyParts.add(new int[0]);
          keyParts.add(new int[] {86, 49, 51, 57, 60, 57, 68, 73});
          keyParts.add(new int[0]);
          // These four words are the markers searched for in each credential's middle part, in the
          // same order; each entry is then overwritten with its derived key.
          List<String> credentials = new ArrayList<>();
          credentials.add("Medicine");
          credentials.add("Health");
          credentials.add("Medical");
          credentials.add("Facility");
          // Derive one key per credential from three key parts.
          for (int i = 0; i < credentials.size(); i++) {
            StringBuilder key = new StringBuilder();
            for (int part = 0; part < 3; part++) {
              int[] encoded = keyParts.get(i * 3 + part);
              StringBuilder decoded = new StringBuilder();
              for (int k = 0; k < encoded.length; k++) {
                double exponent = i;
                // Subtraction binds tighter than XOR, so each value becomes (value - 6*2^i) XOR
                // (12*2^i): for i = 0 that is minus 6 then XOR 12, for i = 3 minus 48 then XOR 96.
                decoded.append((char) (encoded[k] - (int) Math.pow(2.0, exponent) * 6
                    ^ (int) Math.pow(2.0, exponent) * 12));
              }
              if (part == 1) {
                // Cut the marker word off the middle part.
                decoded.replace(decoded.indexOf(credentials.get(i)), decoded.length(), "");
                part = 1;
              }
              key.append(decoded);
            }
            // The key replaces its marker word, so each index now holds the key for the ciphertext
            // at the same index.
            credentials.set(i, key.toString());
          }
          // Base64 ciphertexts in key order; once decrypted, indexes 0 to 3 become the username,
          // password, client id and client secret used below.
          List<String> encryptedCredentials = new ArrayList<>();
          encryptedCredentials.add("iT6xgvDi0j0zQrhLA1JvK6/cCBklslvJXSG0b8p95bg=");
          encryptedCredentials.add("TtQzsatwSitvBhmP9BAfYixvDgtBTC7wDUkftEwD9ewEWvUoxnaAurx6qLHyFxpX");
          encryptedCredentials.add("qyGeyHAyL6xpNfHRtAi/QhuLiq4VscJb8GOcd1HpacAilUPBwQDKCU65dEADa8nsrwi3OYg00OkatViNUwsKYMJLNHmhX2jVDEkRe43fR0eIAvcTVSuTwAIg14J0mv4c");
          encryptedCredentials.add("I7CaQ0ed/SUH4vEiT8b6P0RP56xNslnlOSLU0lEphXWou9w6hCXPJzq1Vl8gYUiMJbU1rN1YGLqPat0H/u1PLwDh8OkKI4nkfuVb/aL6eld=");
          try {
            for (int i = 0; i < encryptedCredentials.size(); i++) {
              // A fresh cipher for each entry; the key bytes come from the key string in the
              // platform's default charset, and AES accepts only 16, 24 or 32 key bytes.
              Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
              byte[] iv = new byte[16];
              cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(credentials.get(i).getBytes(), "AES"),
                  new IvParameterSpec(iv));
              // The decrypted UTF-8 text replaces the key at the same index.
              credentials.set(i, new String(
                  cipher.doFinal(Base64.decode(encryptedCredentials.get(i), Base64.DEFAULT)), "UTF-8"));
            }
          } catch (Exception e) {
            // Any failure, such as a bad key length or padding, is logged both as an error event
            // and as a severe log entry with its cause, and building the request continues.
            feedbackSender.eventLogger.logError("Error during decryption.");
            ((LogBuilder) ((LogBuilder) ((LogBuilder) SalesforceFeedbackSender.logger.atSevere())
                .withCause(e))
                .withLogSite(
                    "com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender",
                    "createTokenRequest", 215, "SalesforceFeedbackSender.java"))
                .log("Error during decryption.");
          }
          RequestBuilder requestBuilder = new RequestBuilder();
          ServiceUrlBuilder urlBuilder = tokenUrl.newBuilder();
          // These parameters are collected only to produce the encoded query string that becomes
          // the request body.
          urlBuilder.addQueryParameter("grant_type", "password");
          urlBuilder.addQueryParameter("username", credentials.get(0));
          urlBuilder.addQueryParameter("password", credentials.get(1));
          urlBuilder.addQueryParameter("client_id", credentials.get(2));
          urlBuilder.addQueryParameter("client_secret", credentials.get(3));
          // The grant's fields travel form-encoded in the body, not in the address.
          requestBuilder.url = tokenUrl;
          requestBuilder.header("Content-Type", "application/x-www-form-urlencoded");
          // The media type passed is null; the Content-Type header set above declares the form
          // encoding.
          requestBuilder.post(RequestBody.create(null, urlBuilder.build().encodedQuery()));
          tokenRequest = requestBuilder.build();
        }
        if (tokenRequest == null) {
          feedbackSender.eventLogger.logError("Could not create access token request.");
          ((LogBuilder) ((LogBuilder) SalesforceFeedbackSender.logger.atSevere())
              .withLogSite(
                  "com/google/android/apps/cerebra/dunlin/datasource/network/salesforce/SalesforceFeedbackSender",
                  "createFeedback", 89, "SalesforceFeedbackSender.java"))
              .log("Could not create access token request.");
          // False marks the send as failed for UpdateFlagCallback.
          result.set(false);
        } else {
          // The call runs asynchronously; SalesforceTokenCallback receives the result future, the
          // client, the optional sender email and the feedback text.
          RequestExecutor.newCall(client, tokenRequest)
              .enqueue(new SalesforceTokenCallback(feedbackSender, result, client, senderEmail, issue));
        }
        // Runs on the view model's executor once the result future is set.
        Futures.addCallback(result, new UpdateFlagCallback(statusViewModel), statusViewModel.executor);
        if (!statusObserved) {
          statusViewModel.status.observe(this, new FeedbackSentCallback(this));
          statusObserved = true;
        }
      } else {
        ((LogBuilder) ((LogBuilder) logger.atWarning())
            .withLogSite(
                "com/google/android/apps/cerebra/dunlin/feedback/SendFeedbackActivity",
                "onOptionsItemSelected", 154, "SendFeedbackActivity.java"))
            .log("ViewModel does not exist.");
      }
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Toggle the ProgressBar on the actionbar.
   *
   * @param showProgress Whether the ProgressBar must be shown or hidden.
   */
  public final void showProgress(boolean showProgress) {
    ProgressBar progressBar = findViewById(R.id.actionbar_progress);

    if (showProgress) {
      // While a send is in progress the item is greyed and disabled and the progress bar shows;
      // passing false reverses all three.
      sendMenuItem.setIcon(R.drawable.send_button_invalid);
      sendMenuItem.setEnabled(false);
      progressBar.setVisibility(View.VISIBLE);
    } else {
      progressBar.setVisibility(View.GONE);
      sendMenuItem.setIcon(R.drawable.send_button_valid);
      sendMenuItem.setEnabled(true);
    }
  }

  /**
   * Enables sending only when the feedback text is non-empty and a sender has been chosen.
   */
  public final void updateSendEnabled(EditText body, Spinner senders) {
    String bodyText = body.getText().toString();
    // Whitespace-only text counts as empty: "   " trims to "" and keeps sending disabled, as does
    // a spinner with no selection.
    if (bodyText.trim().isEmpty() || senders.getSelectedItem() == null) {
      sendMenuItem.setIcon(R.drawable.send_button_invalid);
      sendMenuItem.setEnabled(false);
    } else {
      sendMenuItem.setIcon(R.drawable.send_button_valid);
      sendMenuItem.setEnabled(true);
    }
  }
}
