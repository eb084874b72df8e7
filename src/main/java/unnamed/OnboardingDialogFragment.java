/*
 * Hosts the onboarding carousel in a ViewPager2 and reacts to the controller's events. When the
 * dialog and its window exist, X wires the adapter, the pager and this listener into the injected
 * controller and then binds it. Controller events update a progress chip, show a pending dialog or
 * dismiss, and on completion may start a notification lookup before aX runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.cerebra.dunlin.todos.ui.ToDosFragment;
import com.google.android.material.chip.Chip;

import java.util.Optional;

/** Class representing the on boarding view. */
public final class OnboardingDialogFragment
    extends ck implements CarouselListener {

  public CarouselController controller;
  public DismissListener dismissListener;
  public ToDosNotifier notifier;
  private Chip progressChip;

  @Override
  public View X(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(2131558641, container, false);
    // progressChip is kept for the progress and empty handlers and is set even when the method
    // returns early below.
    progressChip = rootView.findViewById(R.id.onboarding_progress);
    Dialog dialog = d;
    // Without a dialog or a window, the carousel is not set up and the controller is not bound.
    if (dialog == null) {
      return rootView;
    }
    Window window = dialog.getWindow();
    if (window == null) {
      return rootView;
    }

    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    CarouselItemAdapter adapter = new CarouselItemAdapter();
    ViewPager2 viewPager = rootView.findViewById(R.id.onboarding_carousel);
    viewPager.j();
    viewPager.a(adapter);

    if (controller != null) {
      // The controller gets its adapter, pager and listener before bind() is called.
      controller.adapter = adapter;
      controller.viewPager = viewPager;
      controller.listener = this;
      controller.bind();
    }

    return rootView;
  }

  @Override
  public void o() {
    super.o();

    Dialog dialog = d;
    if (dialog == null) {
      return;
    }

    Window window = dialog.getWindow();
    if (window == null) {
      return;
    }

    // Runs after super.o() and stretches the dialog window to match its parent in both directions.
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    // Let the window draw the system bar backgrounds.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
  }

  @Override
  public void h(Bundle savedInstanceState) {
    super.h(savedInstanceState);
    s(2132017592);
  }

  @Override
  public Dialog m(Bundle savedInstanceState) {
    return new OnboardingDialog(this, B(), b);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    DismissListener dismissListener = this.dismissListener;
    if (dismissListener != null) {
      // Dismissal goes on to the listener's owner only when a DismissListener has been set.
      dismissListener.owner.onOnboardingDismissed();
    }
  }

  @Override
  public void onCarouselLoaded() {
    ToDosNotifier notifier = this.notifier;
    if (notifier != null) {
      ToDosFragment fragment = notifier.fragment;
      // The id comes from the "keyNotificationId" extra on the intent reached through
      // fragment.C(); without that extra, no lookup starts.
      String notificationId = fragment.C().getIntent().getStringExtra("keyNotificationId");
      if (notificationId != null) {
        ToDosRepository repository = fragment.toDosRepository;
        LiveResult result = new LiveResult();
        repository.executor.execute(
            new NotificationLookupRunnable(repository, notificationId, result));
        LiveData mapped = db.m(result, NotificationLookupMapper.INSTANCE);
        mapped.b(fragment, new NotificationLookupObserver(fragment, mapped));
      }
    }
    // aX() runs whether or not a notifier or a notification id was present.
    aX();
  }

  @Override
  public void onCarouselScrolled() {
    Dialog dialog = d;
    // A pending controller dialog wins; the onboarding dialog is dismissed only when none was
    // shown.
    boolean shown = showPendingDialog(dialog);
    if (shown) {
      return;
    }
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void onCarouselEmpty() {
    progressChip.setVisibility(View.GONE);
  }

  @Override
  public void onItemRangeChanged(int currentPosition, int totalItems) {
    // Use a double so we can get a fraction, then round it to a long.
    double progressPercentage = (double) currentPosition / totalItems * 100.0d;
    long roundedPercentage = Math.round(progressPercentage);
    progressChip.setText(H(2131952063, (int) roundedPercentage));
  }

  @Override
  public void ab() {
    super.ab();

    // With no controller the carousel is never bound, so aX() is called here instead of from
    // onCarouselLoaded.
    if (controller == null) {
      aX();
    }
  }

  @Override
  public void g() {
    super.g();

    CarouselController controller = this.controller;
    if (controller != null) {
      controller.refreshItems();
    }
  }

  /**
   * Shows the dialog the controller provides for the given dialog, if any. Returns true if a
   * dialog was shown, false otherwise.
   */
  public boolean showPendingDialog(Dialog dialog) {
    if (dialog == null) {
      return false;
    }

    CarouselController controller = this.controller;
    if (controller == null) {
      return false;
    }

    // The Optional's content is cast to MessageDialog, so the controller must only supply
    // MessageDialogs.
    Optional alertDialog = controller.getOptionalDialog(dialog);

    if (alertDialog.isPresent()) {
      ((MessageDialog) alertDialog.get()).show();
      return true;
    }

    return false;
  }

  // The listener's events under the names of the version that declares them; onStart stays the
  // fragment's own.

  @Override
  public void onItemChanged(int position, int total) {
    onItemRangeChanged(position, total);
  }

  @Override
  public void onComplete() {
    onCarouselLoaded();
  }

  @Override
  public void onDismiss() {
    onCarouselScrolled();
  }
}
