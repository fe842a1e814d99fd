/*
 * Defers one of six tasks behind Function0, with kind choosing the branch inside invoke. The five
 * Object fields hold the captured arguments, and their meaning depends on kind. Kind 0 updates the
 * distributors table. Kinds 1 and 2 run DialogUtils.runAction with a DispatchAction callback, kind
 * 3 shows a permission dialog, and kind 4 binds string-map setting rows. Any other kind builds the
 * list of mapping values whose keys are still unused.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.SpannableString;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import wtf.mazy.peel.model.SettingDefinition;
import wtf.mazy.peel.model.WebApp;
import wtf.mazy.peel.model.WebAppSettings;

public final class TaskRunner2 implements kotlin.jvm.functions.Function0 {
   // Selects which task invoke() runs
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * The first parameter is stored in second and the second in first, so callers must pass them in
    * that order.
    */
   public TaskRunner2(Object second, Object first, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Always selects the default branch of invoke. The binder argument is accepted but not stored.
    */
   public TaskRunner2(ArrayList baseEntries, ArrayList extraEntries, SettingRowBinder binder, WebAppSettings settings, String key, ValueHolder holder) {
      this.kind = 5;
      this.first = baseEntries;
      this.third = extraEntries;
      this.fifth = settings;
      this.second = key;
      this.fourth = holder;
   }

   public TaskRunner2(Object first, Object third, String second, Serializable fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 2, whose branch reads the activity, text, extra, holder and block in exactly these
    * fields.
    */
   public TaskRunner2(AppCompatActivity activity, String text, String extra, ValueHolder holder, kotlin.jvm.functions.Function1 block) {
      this.kind = 2;
      this.first = activity;
      this.second = text;
      this.third = extra;
      this.fourth = holder;
      this.fifth = block;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // Keeps the given distributor (clearing its fallback) and removes the other non-fallback ones
            BooleanHolder existed = (BooleanHolder)this.first;
            String distributor = (String)this.second;
            SQLiteDatabase database = (SQLiteDatabase)this.third;
            ValueHolder removed = (ValueHolder)this.fourth;
            DistributorRepository repository = (DistributorRepository) this.fifth;
            String[] selectionArgs = new String[]{distributor};
            // Checks whether a row for this distributor already exists; only row presence matters,
            // not the fallback_from value read.
            Cursor cursor = database.query("distributors", new String[]{"fallback_from"}, "distributor = ?", selectionArgs, null, null, null);

            boolean found;
            try {
               found = cursor.moveToFirst();
            } catch (Throwable error) {
               // On a failure while reading, the cursor is closed through closeFinally and the
               // original error is rethrown.
               try {
                  throw error;
               } finally {
                  kotlin.io.CloseableKt.closeFinally(cursor, error);
               }
            }

            cursor.close();
            // Tells the caller whether the distributor was already registered before this call.
            existed.value = found;
            ContentValues values;
            if (found) {
               ContentValues updateValues = new ContentValues();
               updateValues.putNull("fallback_from");
               // An existing row keeps its other columns; only its fallback link is cleared.
               database.update("distributors", updateValues, "distributor = ?", new String[]{distributor});
            } else {
               values = new ContentValues();
               values.put("distributor", distributor);
               Integer ack = 0;
               values.put("ack", ack);
               Long insertedAt = System.currentTimeMillis();
               values.put("date_insertion", insertedAt);
               values.putNull("fallback_from");
               // New rows start with ack 0 and the current time. Conflict algorithm 5 is the
               // platform's CONFLICT_REPLACE, so a clashing row is replaced.
               database.insertWithOnConflict("distributors", null, values, 5);
            }

            SQLiteDatabase writableDatabase = repository.openHelper.getWritableDatabase();
            // The rows about to be deleted are selected first and handed to the caller through the
            // holder. Running this after the delete would return nothing.
            removed.value = DistributorRepository.selectDistributors("distributor != ? AND fallback_from is NULL", selectionArgs, writableDatabase);
            String table = "distributors";
            String selection = "distributor != ? AND fallback_from is NULL";
            // Returns the number of deleted rows, boxed, as the task result.
            Object deleted = database.delete(table, selection, selectionArgs);
            return deleted;
         }
         case 1: {
            WebApp webApp = (WebApp)this.first;
            AppCompatActivity activity = (AppCompatActivity)this.third;
            String text = (String)this.second;
            // Kind 1 builds its callback with DispatchAction code 2 and the web app, while kind 2
            // uses code 1 with the activity's extra string.
            DialogUtils.runAction((ValueHolder)this.fourth, (kotlin.jvm.functions.Function1)this.fifth, new ActionCallback(new DispatchAction(2, webApp, activity, text)));
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            AppCompatActivity activity = (AppCompatActivity)this.first;
            String text = (String)this.second;

            String extra = (String)this.third;
            DialogUtils.runAction((ValueHolder)this.fourth, (kotlin.jvm.functions.Function1)this.fifth, new ActionCallback(new DispatchAction(1, activity, text, extra)));
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
           PermissionPrompter prompter = (PermissionPrompter)this.first;
           SpannableString message = (SpannableString) this.third;
           String text = (String)this.second;
           String detail = (String)this.fourth;
           String extra = (String)this.fifth;
           // The prompter's host shows the dialog, and the listener receives the prompter and
           // three strings for use once the user answers.
           prompter.host.showPermissionDialog(message, false, false, null, new PermissionDialogListener(prompter, (String)text, (String)detail, (String)extra));
           return kotlin.Unit.INSTANCE;
         }
         case 4: {
            LinearLayout container = (LinearLayout)this.second;
            SettingRowBinder binder = (SettingRowBinder)this.first;
            WebAppSettings settings = (WebAppSettings)this.third;
            SettingDefinition.StringMapSetting setting = (SettingDefinition.StringMapSetting)this.fourth;
            SettingRowBinder.bindStringMapEntries(binder, container, (MaterialButton)this.fifth, setting, settings);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            ArrayList baseEntries = (ArrayList)this.first;
            ArrayList extraEntries = (ArrayList)this.third;
           String key = (String)this.second;
           ValueHolder holder = (ValueHolder)this.fourth;

           // Keys already taken by other map entries, excluding the one being edited, so its
           // current key stays selectable.
           Set usedKeys = SettingRowBinder.getMapKeysExcept((WebAppSettings)this.fifth, key, (ValueHolder)holder);
            // Base entries come first, followed by extra entries, and that order is kept in the
            // result.
            ArrayList combined = new ArrayList(kotlin.collections.CollectionsKt.plus((java.util.Collection)baseEntries, (Iterable)extraEntries));
            ArrayList available = new ArrayList();

            for(Object entry : combined) {
               // Entries whose key is already used are dropped. With base [a, b], extra [c] and b
               // used, the result holds the values of a and c.
               if (!usedKeys.contains(((KeyMapping)entry).key)) {
                  available.add(entry);
               }
            }

            ArrayList labels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(available, 10));

            for(Object entry : available) {
               labels.add(((KeyMapping)entry).value);
            }

            return labels;
         }
      }
   }
}
