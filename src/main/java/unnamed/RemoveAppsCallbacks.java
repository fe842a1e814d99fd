/*
 * Supplies the web-app side of a bulk item action: strings for the remove dialog and messages, the
 * shared set of keys pending deletion, move targets built from the sorted groups, and share and
 * delete operations that go through DataManager and the activity. Before sharing, a dialog asks
 * whether secrets should be included, but only when the chosen apps have any. The suspending move
 * and delete calls pass the suspended marker through and otherwise return Unit.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import wtf.mazy.peel.R;
import wtf.mazy.peel.activities.MainActivity;
import wtf.mazy.peel.model.DataManager;
import wtf.mazy.peel.model.ShareSecretsPolicy;
import wtf.mazy.peel.model.WebAppGroup;

public final class RemoveAppsCallbacks implements ItemSource {
   /**
    * activity supplies resources, strings and the dialog context; shareActivity only receives
    * shareApps calls.
    */
   public final MainActivity activity;
   public final MainActivity shareActivity;

   public RemoveAppsCallbacks(MainActivity activity, MainActivity shareActivity) {
      this.activity = activity;
      this.shareActivity = shareActivity;
   }

   @Override
   public final String getDeleteConfirmMessage(int count) {
      // count is both the plural selector and the format argument, e.g. 3 picks the form for 3 and
      // fills in 3.
      return this.activity.getResources().getQuantityString(R.plurals.remove_apps_confirm, count, Integer.valueOf(count));
   }

   @Override
   public final String getDeleteTitle() {
      return this.activity.getString(StringResources.remove_apps_title);
   }

   @Override
   public final ConcurrentHashMap.KeySetView getPendingDeleteKeys() {
      // Every call returns the same static set held by ConcurrentKeySets, not a per-instance one.
      return ConcurrentKeySets.pendingKeys;
   }

   @Override
   public final Object moveItemsToGroup(List ids, String groupUuid, kotlin.coroutines.Continuation continuation) {
      Object result = DataManager.INSTANCE.moveWebAppsToGroup(ids, groupUuid, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final void shareItems(List webApps, boolean includeSecrets) {
      this.shareActivity.shareApps(webApps, includeSecrets);
   }

   @Override
   public final List getMoveTargets() {
      List<WebAppGroup> sortedGroups = DataManager.INSTANCE.getSortedGroups();
      // With no groups the result is empty, so the ungrouped entry is not offered either.
      if (sortedGroups.isEmpty()) {
         return EmptyList.INSTANCE;
      }
      List groups = CollectionsKt.createListBuilder();
      for (WebAppGroup group : sortedGroups) {
         // Entries follow the sorted group order and carry each group's title and uuid.
         groups.add(new GroupEntry(group.getTitle(), group.getUuid()));
      }
      // Trailing entry for apps that belong to no group
      groups.add(new GroupEntry(this.activity.getString(StringResources.ungrouped), null));
      return CollectionsKt.build(groups);
   }

   @Override
   public final String getDeletedMessage(int count) {
      return this.activity.getResources().getQuantityString(R.plurals.n_apps_removed, count, Integer.valueOf(count));
   }

   @Override
   public final void askIncludeSecrets(List webApps, kotlin.jvm.functions.Function1 callback) {
      // If none of the web apps carry secrets, the callback gets TRUE at once and no dialog is shown.
      if (!ShareSecretsPolicy.INSTANCE.hasSecretsInWebApps(webApps)) {
         ((ActionDispatcher) callback).invoke(Boolean.TRUE);
         return;
      }
      // Ask whether secrets should be part of the share
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity);
      builder.setTitle(StringResources.share_secrets_title);
      builder.setMessage(StringResources.share_secrets_description);
      // The positive button excludes secrets and the negative button includes them;
      // ChoiceClickListener gets kind 0 or 1 to tell them apart.
      builder.setPositiveButton(StringResources.share_secrets_exclude, new ChoiceClickListener(callback, 0));
      builder.setNegativeButton(StringResources.share_secrets_include, new ChoiceClickListener(callback, 1));
      builder.show();
   }

   @Override
   public final Object deleteItems(List ids, Continuation continuation) {
      Object result = DataManager.INSTANCE.deleteWebApps(ids, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
