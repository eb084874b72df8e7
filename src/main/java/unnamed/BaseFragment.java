/*
 * Attaches a fragment to a component graph and fills a CheckInSurveyDetailFragment's database
 * field from it. Either onAttach overload runs injectIfNecessary. That method wraps the host
 * context, builds the ComponentManager lazily through getComponent, and walks from the fragment
 * component down to the singleton database provider. The wrapped context is then what getContext
 * returns, and the inflater and view-model calls rely on it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

class BaseFragment extends Fragment implements ComponentProvider {
   /**
    * Created once under the lock in getComponent. It is volatile so that a reference set by one
    * thread is seen by threads that skip the lock.
    */
   private volatile ComponentManager componentManager;
   /**
    * Null until the first injection. A non-null value marks injection as done, and its activity
    * must match the one in any later attach.
    */
   public ContextWrapper contextWrapper;
   private final Object lock = new Object();

   public BaseFragment() {
   }

   // Creates the component context once and injects the subclass fields.
   private final void injectIfNecessary() {
      // The cast below requires this object to be a CheckInSurveyDetailFragment at runtime; any
      // other subclass throws ClassCastException.
      if (this.contextWrapper == null) {
         this.contextWrapper = ComponentManager.createContextWrapper(super.getContext());
         Object component = this.getComponent();
         ((CheckInSurveyDetailFragment) this).database = (RespiratoryStudyDatabase) ((FragmentComponent) component)
               .activityComponent.retainedComponent.singletonComponent.respiratoryStudyDatabaseProvider.a();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      Checks.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
      this.injectIfNecessary();
   }

   @Override
   public final Object getComponent() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.getComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNecessary();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      return LayoutInflater.from(ComponentManager.createInflaterContext(az()));
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      ViewModelFactory factory = FragmentHelper.getViewModelFactory(this);
      return factory != null ? factory : super.getDefaultViewModelProviderFactory();
   }

   @Override
   public final Context getContext() {
      return this.contextWrapper;
   }
}
