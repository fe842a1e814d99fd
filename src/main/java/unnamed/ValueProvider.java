/*
 * A Kotlin Function0 whose invoke returns one fixed kind of value chosen by an integer code given
 * at construction. The values are serializers from the model classes, Unit, Boolean.FALSE or null,
 * reflective handles on SQLiteDatabase internals, kotlinx.serialization JSON descriptors, or a map
 * from WebRequestError codes to names. Nothing is cached, so each call repeats its lookup or
 * construction. Any Throwable that escapes a case reaches the caller unchanged through rethrow.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.mozilla.geckoview.WebRequestError;

import wtf.mazy.peel.model.BackupData;
import wtf.mazy.peel.model.EffectiveSettings;
import wtf.mazy.peel.model.IconCache;
import wtf.mazy.peel.model.Proxy;
import wtf.mazy.peel.model.SettingRegistry;

public final class ValueProvider
        implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the branch in invoke. Codes 0 to 28 have their own cases, and any other value,
    * including a negative one, falls to the default branch.
    */
   public final int kind;

   /**
    * The owner argument is neither stored nor read, so this behaves exactly like the
    * single-argument constructor.
    */
   public ValueProvider(Object owner, int kind) {
      this.kind = kind;
   }

   public ValueProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            case 0:
               return BackupData.thirdChildSerializer();
            case 1:
               return BackupData.firstChildSerializer();
            case 2:
               return BackupData.secondChildSerializer();
            case 3:
               return null;
            case 4:
               return Boolean.FALSE;
            case 5:
               return null;
            case 6:
               return EffectiveSettings.firstChildSerializer();
            case 7:
               return EffectiveSettings.fifthChildSerializer();
            case 8:
               return EffectiveSettings.fourthChildSerializer();
            case 9:
               return EffectiveSettings.secondChildSerializer();
            case 10:
               return EffectiveSettings.sixthChildSerializer();
            case 11:
               return EffectiveSettings.thirdChildSerializer();
            case 12:
               return Unit.INSTANCE;
            case 13:
               try {
                  // getDeclaredMethod can find a non-public method, and setAccessible(true) makes
                  // it invocable. If the method is absent or access is refused, the catch turns
                  // the failure into a null result instead of an exception.
                  Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                  m.setAccessible(true);
                  return m;
               } catch (Throwable e) {
                  return null;
               }
            case 14:
               try {
                  // This depends on the Method held by SQLiteReflection.threadSessionMethod. It
                  // looks up beginTransaction(int, SQLiteTransactionListener, int,
                  // CancellationSignal) on that method's return type, and returns null when no
                  // method is held or the lookup throws.
                  Method threadSessionMethod = (Method) SQLiteReflection.threadSessionMethod.getValue();
                  if (threadSessionMethod != null) {
                     Class returnType = threadSessionMethod.getReturnType();
                     if (returnType != null) {
                        return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                     }
                  }

                  return null;
               } catch (Throwable e) {
                  return null;
               }
            case 15:
               return IconCache.childSerializer();
            case 16:
               return Unit.INSTANCE;
            case 17:
               return Unit.INSTANCE;
            case 18:
               return Unit.INSTANCE;
            case 19:
               return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 20:
               return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 21:
               // Builds a new primitive STRING descriptor with the serial name
               // kotlinx.serialization.json.JsonLiteral on each call.
               return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            case 22:
               return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            case 23:
               return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
            case 24: {
               // Builds an OBJECT-kind descriptor named kotlin.Unit with no type parameters. The
               // builder gets no elements, so the element count passed is 0. The guards reject a
               // blank name or the CLASS kind, but with these constants neither throw is reached.
               kotlinx.serialization.descriptors.SerialKind structureKind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
               kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters = new kotlinx.serialization.descriptors.SerialDescriptor[0];
               Object descriptor = null;
               if (!kotlin.text.StringsKt.isBlank("kotlin.Unit")) {
                  if (structureKind != kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE) {
                     kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlin.Unit");
                     descriptor = new kotlinx.serialization.descriptors.SerialDescriptorImpl("kotlin.Unit", structureKind, builder.getElementNames$kotlinx_serialization_core().size(), kotlin.collections.ArraysKt.toList(typeParameters), builder);
                  } else {
                     throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                  }
               } else {
                  throw new IllegalArgumentException("Blank serial names are prohibited");
               }
               return descriptor;
            }
            case 25: {
               // Reads all fields declared on WebRequestError, whatever their visibility or type,
               // so the filter below decides which of them count.
               Field[] declaredFields = WebRequestError.class.getDeclaredFields();
               List<Field> errorFields = new ArrayList<>();

               // Keep only the int constants named ERROR_*
               for (Field field : declaredFields) {
                  String name = field.getName();
                  if (name.startsWith("ERROR_") && kotlin.jvm.internal.Intrinsics.areEqual(field.getType(), Integer.TYPE)) {
                     errorFields.add(field);
                  }
               }

               // mapCapacity turns the filtered count into a capacity that allows for the map's
               // load factor, and anything below 16 is raised to 16. So a handful of error fields
               // still gets an initial capacity of 16.
               int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(errorFields, 10));
               int initialCapacity = capacity < 16 ? 16 : capacity;
               Map<Integer, Object> namesByCode = new LinkedHashMap<>(initialCapacity);

               for (Field field : errorFields) {
                  // getInt(null) reads a static value and autoboxes it. Two fields with the same
                  // code leave the later field's name in the map, at the position where the code
                  // was first inserted. A field named ERROR_SAMPLE would be stored as SAMPLE.
                  Integer code = field.getInt(null);
                  String name = field.getName();
                  namesByCode.put(code, kotlin.text.StringsKt.removePrefix(name, "ERROR_"));
               }

               return namesByCode;
            }
            case 26:
               return Unit.INSTANCE;
            case 27:
               return Proxy.childSerializer();
            case 28:
               return Unit.INSTANCE;
            default:
               // Reached by every code outside 0 to 28.
               return SettingRegistry.childSerializer();
         }
      } catch (Throwable thrown) {
         // Checked exceptions from the reflection in case 25 pass through here unchanged. Cases 13
         // and 14 catch their own failures, so they never reach this point.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is. The
      // declared RuntimeException return type only lets callers write "throw rethrow(...)";
      // nothing is ever returned.
      throw (T) thrown;
   }
}
