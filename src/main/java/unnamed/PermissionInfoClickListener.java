/*
 * Opens a dialog about one signal category when its row is clicked. DialogFactory gets the
 * activity, the category and the permission infos the study lists for that category, or
 * ImmutableList.e() when the study's map has no entry for it.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.cerebra.dunlin.studypages.StudyPermissionsActivity;

final class PermissionInfoClickListener implements View.OnClickListener {
    private final PermissionsActivityHolder holder;
    private final SignalCategory category;

    public PermissionInfoClickListener(PermissionsActivityHolder holder, SignalCategory category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        PermissionsActivityHolder holder = this.holder;
        SignalCategory category = this.category;
        int position = StudyViewHolder.POSITION;

        StudyPermissionsActivity activity = holder.activity;
        // The study is read from the activity at click time, not when the row was bound.
        DialogFactory.create(activity, category, (ImmutableList) activity.study.getPermissionInfos().getOrDefault(category, ImmutableList.e())).show();
    }
}
