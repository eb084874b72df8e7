/*
 * Attaches an IntakeSurveyDetailFragment to a component graph and fills its context and database
 * fields. Either onAttach overload calls injectIfNecessary, which wraps the host context and
 * creates the ComponentManager once through getComponent. It then reads the application context
 * and the database provider from the singleton component. The wrapped context becomes what
 * getContext returns; before the first attach, getContext returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;

class ProviderInjectedFragment extends Fragment implements ComponentProvider {
   /**
    * Built once by double-checked locking in getComponent. It is volatile so that the reference
    * published inside the lock is visible to threads that skip the lock.
    */
   private volatile ComponentManager componentManager;
   private final Object lock = new Object();
   private ContextWrapper contextWrapper;

   public ProviderInjectedFragment() {
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // On a repeated attach, the activity behind the existing wrapper must be the one now
      // attaching. Injection then does nothing, because contextWrapper is already set.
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

   // Creates the component context once and injects the subclass fields.
   private final void injectIfNecessary() {
      if (this.contextWrapper == null) {
         this.contextWrapper = ComponentManager.createContextWrapper(super.getContext());
         Object component = this.getComponent();
         // This cast requires the runtime object to be an IntakeSurveyDetailFragment; any other
         // subclass throws ClassCastException.
         IntakeSurveyDetailFragment fragment = (IntakeSurveyDetailFragment) this;
         DunlinAppComponent appComponent = ((FragmentComponent) component)
               .activityComponent.retainedComponent.singletonComponent;
         fragment.context = appComponent.applicationContextModule.applicationContext;
         fragment.database = (RespiratoryStudyDatabase) appComponent.respiratoryStudyDatabaseProvider.a();
      }
   }

   @Override
   public void onAttach(Context context) {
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
