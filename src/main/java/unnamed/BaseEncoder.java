/*
 * Gathers unrelated static helpers and the default behaviour of a value encoder and an icon-list
 * callback in one abstract class. The static helpers cover channel creation, window-inset and
 * Material elevation handling, parcel copies, IEEE 754 double bits, varint and tag-length parsing
 * of byte buffers, biometric crypto objects, app-locale file persistence, password-match checks
 * and a proxy edit dialog. On the encoder side, each *Element method first calls encodeElement and
 * then a per-type method that boxes the value into encodeValue. encodeValue throws unless a
 * subclass overrides it, so a concrete encoder must override encodeValue or the per-type methods
 * it supports. saveAppLocales and loadAppLocales share localesLock and one private file.
 * parseTlvList depends on readVarint to read lengths.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.security.identity.IdentityCredential;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import kotlin.jvm.internal.Ref.IntRef;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import wtf.mazy.peel.R;
import wtf.mazy.peel.activities.ProxyListActivity;
import wtf.mazy.peel.model.IconOwner;
import wtf.mazy.peel.model.Proxy;
import wtf.mazy.peel.ui.common.PeelActivity;

public abstract class BaseEncoder implements ValueEncoder, FieldVisitor, IconItemCallback, TranslationProvider, CallbackHost {
    public static Context applicationContext;
    public static Boolean cachedValue;
    /**
     * Held by both saveAppLocales and loadAppLocales, so a read never sees a half-written locale
     * file and two writes never interleave.
     */
    public static final Object localesLock = new Object();
    public static final Object secondaryLock = new Object();
    public static final Object tertiaryLock = new Object();

    /**
     * Picks a channel implementation from a capacity code. The special values follow
     * kotlinx.coroutines: -2 is BUFFERED, -1 is CONFLATED, 0 is RENDEZVOUS and Integer.MAX_VALUE
     * is UNLIMITED. Any other value is used as a literal buffer size.
     */
    public static kotlinx.coroutines.channels.BufferedChannel createChannel(int i, kotlinx.coroutines.channels.BufferOverflow overflow, int i2) {
        // Bit 2 of the mask flags that no overflow policy was passed, so SUSPEND is used in its
        // place.
        if ((i2 & 2) != 0) {
            overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        }
        // For BUFFERED with SUSPEND, the library's default capacity is used. Any other policy
        // falls back to a one-slot conflated channel with that policy.
        if (i != -2) {
            if (i != -1) {
                if (i != 0) {
                    if (i != Integer.MAX_VALUE) {
                        // A literal capacity, such as 5, gives a suspending buffer of 5 slots
                        // under SUSPEND, or a 5-slot conflated channel that applies the given drop
                        // policy.
                        return overflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND ? new kotlinx.coroutines.channels.BufferedChannel(i, null) : new kotlinx.coroutines.channels.ConflatedBufferedChannel(i, overflow, null);
                    }
                    return new kotlinx.coroutines.channels.BufferedChannel(Integer.MAX_VALUE, null);
                }
                // A rendezvous channel can't drop anything, so a non-SUSPEND policy turns capacity
                // 0 into a one-slot conflated channel.
                return overflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND ? new kotlinx.coroutines.channels.BufferedChannel(0, null) : new kotlinx.coroutines.channels.ConflatedBufferedChannel(1, overflow, null);
            }
            // CONFLATED already implies dropping the oldest element, so combining it with an
            // explicit non-default policy is rejected through Preconditions.fail.
            if (overflow != kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
                Preconditions.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                return null;
            }
            return new kotlinx.coroutines.channels.ConflatedBufferedChannel(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, null);
        }
        return overflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND ? new kotlinx.coroutines.channels.BufferedChannel(kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), null) : new kotlinx.coroutines.channels.ConflatedBufferedChannel(1, overflow, null);
    }

    public static final void applyBottomInsetPadding(View view) {
        // Throws NullPointerException for a null view before any listener is installed.
        view.getClass();
        // The padding present now is captured as the base value. Inset handling starts from it
        // each time, so repeated inset passes don't add up.
        int paddingBottom = view.getPaddingBottom();
        BottomPaddingInsetsListener insetsListener = new BottomPaddingInsetsListener(paddingBottom);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        // Insets are only dispatched to attached views, so a detached view hands the request to an
        // attach-state listener instead of being asked now.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener(1, view));
        }
    }

    public static final void applyContentInsets(PeelActivity peelActivity) {
        // Installs the listener on the activity's root content frame, so every child laid out in
        // it receives the adjusted insets.
        View content = peelActivity.findViewById(android.R.id.content);
        ContentInsetsListener insetsListener = new ContentInsetsListener(1);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
    }

    public static String toHexString(byte[] bytes) {
        // Two hex digits per byte. For example, bytes {-1, 10} give "ff0a".
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // With %02x, Formatter treats a negative Byte as unsigned by adding 256, so -1 prints
            // as "ff" rather than a sign-extended value.
            builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return builder.toString();
    }

    // Deep-copies a parcelable by writing it to a parcel and reading it back.
    public static Parcelable copyParcelable(Parcelable parcelable, Parcelable.Creator creator) {
        if (parcelable == null) {
            return null;
        }
        // The parcel is taken from the platform pool and goes back through recycle in the finally
        // block, even when the write or the creator throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            // Rewinds to the start, because writeToParcel leaves the position at the end of the
            // data and the creator reads from the current position.
            parcel.setDataPosition(0);
            return (Parcelable) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Copies element by element with the same creator. A null list gives null, and a null element
     * stays null in the result.
     */
    public static ArrayList copyParcelableList(List list, Parcelable.Creator creator) {
        if (list == null) {
            return null;
        }
        ArrayList copies = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            copies.add(copyParcelable((Parcelable) list.get(i), creator));
        }
        return copies;
    }

    /**
     * Returns the 53-bit significand of a finite double as a long, taken from the raw IEEE 754
     * bits. Infinity and NaN fail the argument check.
     */
    public static long doubleToSignificand(double d) {
        com.google.common.base.Preconditions.checkArgument(isFiniteDouble(d), "not a normal value");
        int exponent = Math.getExponent(d);
        // The mask keeps the low 52 fraction bits and drops the sign and exponent fields.
        long doubleToRawLongBits = Double.doubleToRawLongBits(d) & 4503599627370495L;
        // getExponent returns -1023 for zero and subnormals, which have no hidden leading bit, so
        // their fraction is shifted left by one instead. Normal values get the implicit 2^52 bit.
        // For example, 1.0 has fraction 0 and yields 2^52.
        return exponent == -1023 ? doubleToRawLongBits << 1 : doubleToRawLongBits | 4503599627370496L;
    }

    /**
     * Widens an int[] into a new long[], returns a long[] argument as the same instance without
     * copying, and returns null for any other type.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Type 1 selects a cut (chamfered) corner. Every other value, including 0 and unknown codes,
     * selects a rounded corner.
     */
    public static com.google.android.material.shape.CornerTreatment createStrategy(int type) {
        switch (type) {
            case 1:
                return new com.google.android.material.shape.CutCornerTreatment();
            default:
                return new com.google.android.material.shape.RoundedCornerTreatment();
        }
    }

    /**
     * Generates an AES key in the Android keystore under a fixed alias and wraps a cipher
     * initialised with it. The result is a crypto object that a biometric prompt can accept. Any
     * keystore or cipher failure is logged, and null is returned.
     */
    public static androidx.biometric.BiometricPrompt.CryptoObject createFakeCryptoObject() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Purpose 3 is ENCRYPT | DECRYPT. Generating again under the same alias replaces any
            // earlier key.
            KeyGenParameterSpec.Builder purposes = new KeyGenParameterSpec.Builder("androidxBiometric", 3);
            purposes.setBlockModes("CBC");
            purposes.setEncryptionPaddings("PKCS7Padding");
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init(purposes.build());
            keyGenerator.generateKey();
            SecretKey secretKey = (SecretKey) keyStore.getKey("androidxBiometric", null);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey);
            return new androidx.biometric.BiometricPrompt.CryptoObject(cipher);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException | IOException | NoSuchProviderException e) {
            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
            return null;
        }
    }

    /**
     * Returns the nested bundle stored under the key. A missing or wrongly typed entry goes to
     * Preconditions.fail with a message that names the key.
     */
    public static final Bundle getRequiredBundle(String str, Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(str);
        if (bundle2 != null) {
            return bundle2;
        }
        Preconditions.fail("No valid saved state was found for the key '".concat(str).concat("'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    /**
     * Math.getExponent returns 1024 only for infinity and NaN, so every finite value, subnormals
     * included, passes.
     */
    public static boolean isFiniteDouble(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * Decodes a little-endian base-128 varint. Each byte contributes its low 7 bits, and the
     * byte's high bit marks that another byte follows. A buffer that ends early throws
     * BufferUnderflowException.
     */
    public static int readVarint(ByteBuffer byteBuffer) {
        int i = 0;
        for (int i2 = 0; i2 < 8; i2++) {
            byte b = byteBuffer.get();
            // Byte k lands at bit 7*k. For example, bytes 0xAC 0x02 give 0x2C | (0x02 << 7) = 44 +
            // 256 = 300.
            i |= (b & Byte.MAX_VALUE) << (i2 * 7);
            // Reading stops at the first byte with a clear high bit, or after 8 bytes, whichever
            // comes first.
            if ((b & 128) == 0) {
                break;
            }
        }
        return i;
    }

    /**
     * Persists the app locale string as a one-element XML file in app-private storage, which
     * loadAppLocales later reads.
     */
    public static void saveAppLocales(Context context, String str) {
        synchronized (localesLock) {
            // An empty string means no override, so the file is removed instead of being written
            // with an empty attribute.
            if (str.equals("")) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                return;
            }
            FileOutputStream openFileOutput;
            try {
                openFileOutput = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
            } catch (FileNotFoundException unused) {
                Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
                return;
            }
            XmlSerializer newSerializer = Xml.newSerializer();
            try {
                newSerializer.setOutput(openFileOutput, null);
                // The value is stored as the application_locales attribute of a single locales
                // element. Serializer errors are logged and not rethrown, and the stream is closed
                // either way.
                newSerializer.startDocument("UTF-8", Boolean.TRUE);
                newSerializer.startTag(null, "locales");
                newSerializer.attribute(null, "application_locales", str);
                newSerializer.endTag(null, "locales");
                newSerializer.endDocument();
            } catch (Exception e) {
                Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e);
            } finally {
                if (openFileOutput != null) {
                    try {
                        openFileOutput.close();
                    } catch (IOException unused) {
                    }
                }
            }
        }
    }

    /**
     * Returns the stored locale string, or "" when the file is missing or can't be parsed.
     */
    public static String loadAppLocales(Context context) {
        String str = "";
        synchronized (localesLock) {
            FileInputStream openFileInput;
            try {
                openFileInput = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } catch (FileNotFoundException unused) {
                return "";
            }
            try {
                XmlPullParser newPullParser = Xml.newPullParser();
                newPullParser.setInput(openFileInput, "UTF-8");
                int depth = newPullParser.getDepth();
                while (true) {
                    int next = newPullParser.next();
                    // Event 1 is END_DOCUMENT and event 3 is END_TAG. The scan ends at the end of
                    // the file, or at an end tag at or above the starting depth.
                    if (next == 1 || (next == 3 && newPullParser.getDepth() <= depth)) {
                        break;
                    }
                    // Skips end tags (3) and text (4), and takes the attribute from the first
                    // locales start tag it meets.
                    if (next != 3 && next != 4 && newPullParser.getName().equals("locales")) {
                        str = newPullParser.getAttributeValue(null, "application_locales");
                        break;
                    }
                }
            } catch (XmlPullParserException | IOException unused) {
                Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            } finally {
                if (openFileInput != null) {
                    try {
                        openFileInput.close();
                    } catch (IOException unused) {
                    }
                }
            }
            // An empty result removes the file, so a stale or unreadable record doesn't linger for
            // the next read.
            if (str.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
        return str;
    }

    /**
     * Each ValueHolder's value field supplies the password field, the confirmation field and the
     * confirmation layout, and any of them may be null. The method enables the button only on a
     * match, and shows a mismatch error only once something has been typed into the confirmation
     * field.
     */
    public static final void updatePasswordValidation(ValueHolder valueHolder, ValueHolder valueHolder2, Button button, ValueHolder valueHolder3, Context settingsHubActivity) {
        String str = null;
        TextInputEditText textInputEditText = (TextInputEditText) valueHolder.value;
        CharSequence text = textInputEditText != null ? textInputEditText.getText() : null;
        TextInputEditText textInputEditText2 = (TextInputEditText) valueHolder2.value;
        CharSequence confirmation = textInputEditText2 != null ? textInputEditText2.getText() : null;
        boolean z = false;
        // A match needs a non-empty password and a confirmation of the same length with equal
        // characters at every index.
        if (text != null && text.length() != 0 && confirmation != null && text.length() == confirmation.length()) {
            boolean matches = true;
            kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(0, text.length() - 1);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator it = range.iterator();
                while (true) {
                    kotlin.collections.IntIterator stepIterator = (kotlin.collections.IntIterator) it;
                    if (!stepIterator.hasNext()) {
                        break;
                    }
                    int index = stepIterator.nextInt();
                    // Compares character by character and stops at the first difference. For
                    // example, "abc" against "abd" fails at index 2.
                    if (text.charAt(index) != confirmation.charAt(index)) {
                        matches = false;
                        break;
                    }
                }
            }
            z = matches;
        }
        // A missing, empty or mismatched entry disables the button.
        button.setEnabled(z);
        TextInputLayout textInputLayout = (TextInputLayout) valueHolder3.value;
        if (textInputLayout != null) {
            // No error while the confirmation is empty or matching, so setError(null) clears any
            // earlier message. For example, "abc" against "" disables the button without an error,
            // while "abc" against "ab" shows the mismatch text.
            if (confirmation != null && confirmation.length() != 0 && !z) {
                str = settingsHubActivity.getString(R.string.backup_password_mismatch);
            }
            textInputLayout.setError(str);
        }
    }

    /**
     * Does nothing unless the background is a MaterialShapeDrawable.
     */
    public static void applyShadowElevation(ViewGroup viewGroup, float f) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof com.google.android.material.shape.MaterialShapeDrawable) {
            ((com.google.android.material.shape.MaterialShapeDrawable) background).setElevation(f);
        }
    }

    /**
     * Sums the elevation of every View ancestor up to the first non-View parent, and gives the
     * total to the drawable so the elevation overlay tint can account for it.
     */
    public static void updateShadowElevation(View view, com.google.android.material.shape.MaterialShapeDrawable drawable) {
        if (drawable.isElevationOverlayEnabled()) {
            float f = 0.0f;
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                f += ((View) parent).getElevation();
            }
            // Only writes when the sum changed, so repeated calls with an unchanged hierarchy
            // leave the drawable alone.
            if (drawable.getParentAbsoluteElevation() != f) {
                drawable.setParentAbsoluteElevation(f);
            }
        }
    }

    /**
     * Convenience entry point that recomputes the parent elevation for a view whose background is
     * a MaterialShapeDrawable.
     */
    public static void refreshShadowElevation(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof com.google.android.material.shape.MaterialShapeDrawable) {
            updateShadowElevation(viewGroup, (com.google.android.material.shape.MaterialShapeDrawable) background);
        }
    }

    /**
     * Builds and shows the add-or-edit dialog for a proxy. A null proxy means "add": the fields
     * start from a fresh Proxy, and the title and buttons change to match. Saving is wired in
     * ProxyDialogShowListener, which receives every field, the selected type holder, suspendBlock
     * and the original proxy.
     */
    public static void showProxyDialog(ProxyListActivity proxyListActivity, Proxy proxy, kotlin.jvm.functions.Function1 suspendBlock, kotlin.jvm.functions.Function0 actionTask) {
        View inflate = LayoutInflater.from(proxyListActivity).inflate(R.layout.dialog_proxy, (ViewGroup) null, false);
        TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(R.id.proxyName);
        MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) inflate.findViewById(R.id.proxyType);
        TextInputEditText textInputEditText2 = (TextInputEditText) inflate.findViewById(R.id.proxyHost);
        TextInputEditText textInputEditText3 = (TextInputEditText) inflate.findViewById(R.id.proxyPort);
        TextInputEditText textInputEditText4 = (TextInputEditText) inflate.findViewById(R.id.proxyUsername);
        TextInputEditText textInputEditText5 = (TextInputEditText) inflate.findViewById(R.id.proxyPassword);
        MaterialSwitch materialSwitch = (MaterialSwitch) inflate.findViewById(R.id.proxyRemoteDns);
        TextInputEditText textInputEditText6 = (TextInputEditText) inflate.findViewById(R.id.proxyBypass);
        View findViewById = inflate.findViewById(R.id.proxyRemoteDnsRow);
        TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(R.id.proxyPortLayout);
        TextInputLayout textInputLayout2 = (TextInputLayout) inflate.findViewById(R.id.proxyHostLayout);
        TextInputLayout textInputLayout3 = (TextInputLayout) inflate.findViewById(R.id.proxyNameLayout);
        // Display labels and type codes are parallel lists: the label at index n stands for code
        // n.
        List listOf = kotlin.collections.CollectionsKt.listOf(new String[]{proxyListActivity.getString(R.string.proxy_type_http), proxyListActivity.getString(R.string.proxy_type_https), proxyListActivity.getString(R.string.proxy_type_socks4), proxyListActivity.getString(R.string.proxy_type_socks5)});
        List listOf2 = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
        materialAutoCompleteTextView.setAdapter(new ArrayAdapter<>(proxyListActivity, android.R.layout.simple_list_item_1, listOf));
        Proxy current;
        // Fields are filled from a default Proxy in add mode and from the given proxy in edit
        // mode.
        if (proxy == null) {
            current = new Proxy();
        } else {
            current = proxy;
        }
        textInputEditText.setText(current.getName());
        int indexOf = listOf2.indexOf(current.getType());
        // A stored type outside 0..3 falls back to the first label rather than failing the index
        // lookup.
        materialAutoCompleteTextView.setText((CharSequence) listOf.get(indexOf >= 0 ? indexOf : 0), false);
        textInputEditText2.setText(current.getHost());
        // A port of 0 is shown as an empty field, so the user sees no number instead of "0".
        textInputEditText3.setText(current.getPort() == 0 ? "" : String.valueOf(current.getPort()));
        String username = current.getUsername();
        if (username == null) {
            username = "";
        }
        textInputEditText4.setText(username);
        String password = current.getPassword();
        textInputEditText5.setText(password != null ? password : "");
        materialSwitch.setChecked(current.getRemoteDns());
        // The bypass list is shown as one comma-separated line. A limit of -1 means the list is
        // never truncated.
        textInputEditText6.setText(kotlin.collections.CollectionsKt.joinToString(current.getBypassList(), ", ", "", "", -1, "...", null));
        int type = current.getType();
        // The remote-DNS row is VISIBLE (0) only for codes 2 and 3, the two SOCKS entries, and
        // GONE (8) otherwise.
        findViewById.setVisibility((type == 2 || type == 3) ? 0 : 8);
        // Holds the currently chosen type code. It is shared by the item-click listener, which
        // updates it, and the show listener, which reads it on save.
        IntRef intHolder = new IntRef();
        intHolder.element = current.getType();
        materialAutoCompleteTextView.setOnItemClickListener(new ItemClickVisibilityListener(intHolder, listOf2, findViewById));
        int i = proxy == null ? R.string.proxy_add : R.string.proxy_edit;
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(proxyListActivity);
        alertDialogBuilder.setTitle(i);
        alertDialogBuilder.setView(inflate);
        alertDialogBuilder.setPositiveButton(R.string.save, null);
        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
        // The delete button is added only when editing an existing proxy and a delete action was
        // supplied.
        if (proxy != null && actionTask != null) {
            int delete = R.string.delete;
            ProxyActionClickListener deleteListener = new ProxyActionClickListener(0, actionTask);
            alertDialogBuilder.setNeutralButton(delete, deleteListener);
        }
        androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();
        // The save button is registered with a null listener. The show listener receives the
        // dialog and every field, so it can attach its own handling once the dialog's buttons
        // exist.
        dialog.setOnShowListener(new ProxyDialogShowListener(dialog, suspendBlock, intHolder, materialSwitch, textInputEditText, textInputEditText6, textInputEditText2, textInputEditText3, textInputEditText4, textInputEditText5, textInputLayout3, textInputLayout2, textInputLayout, proxyListActivity, proxy));
        DialogUtils.bindDialog(dialog, proxyListActivity);
        dialog.show();
    }

    /**
     * Splits a byte buffer into tagged entries. The caller's buffer keeps its position, because
     * parsing runs on a read-only copy. Each returned entry holds a view limited to its payload.
     */
    public static ArrayList parseTlvList(ByteBuffer byteBuffer) {
        ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        ArrayList arrayList = new ArrayList();
        while (asReadOnlyBuffer.hasRemaining()) {
            ByteBuffer duplicate = asReadOnlyBuffer.duplicate();
            try {
                byte b = asReadOnlyBuffer.get();
                // Header bits 3 to 6 carry the 4-bit tag. For example, header 0x1A gives (0x1A >>
                // 3) & 15 = 3.
                int i = (b >> 3) & 15;
                // Header bit 2 means one extra byte follows the header, and that byte is skipped.
                if (((b >> 2) & 1) != 0) {
                    asReadOnlyBuffer.get();
                }
                // Header bit 1 means a varint length follows. Without it, the payload runs to the
                // end of the buffer. For 0x1A followed by 0x02, the length is 2.
                int remaining = (b & 2) != 0 ? readVarint(asReadOnlyBuffer) : asReadOnlyBuffer.remaining();
                // A length that runs past the limit stops parsing, and the entries collected so
                // far are returned.
                if (asReadOnlyBuffer.position() + remaining > asReadOnlyBuffer.limit()) {
                    break;
                }
                ((Buffer) duplicate).limit(asReadOnlyBuffer.position());
                // The payload view starts at the current position and is limited to exactly the
                // declared length, so an entry can't read into the next one.
                ByteBuffer duplicate2 = asReadOnlyBuffer.duplicate();
                ((Buffer) duplicate2).limit(asReadOnlyBuffer.position() + remaining);
                // After the entry is added, the cursor moves past the payload to the next header.
                arrayList.add(new TlvEntry(i, duplicate2));
                ((Buffer) asReadOnlyBuffer).position(asReadOnlyBuffer.position() + remaining);
            } catch (BufferUnderflowException unused) {
                // A header or varint cut off at the end of the buffer ends parsing quietly with
                // the entries read so far.
                return arrayList;
            }
        }
        return arrayList;
    }

    /**
     * Converts the androidx wrapper into the platform crypto object, taking the first of cipher,
     * signature or Mac that is set. An identity credential is tried last, and only on API 30 or
     * later. Returns null if nothing is set.
     */
    public static BiometricPrompt.CryptoObject toCryptoObject(androidx.biometric.BiometricPrompt.CryptoObject wrapper) {
        if (wrapper == null) {
            return null;
        }
        Cipher cipher = wrapper.getCipher();
        if (cipher != null) {
            return new BiometricPrompt.CryptoObject(cipher);
        }
        Signature signature = wrapper.getSignature();
        if (signature != null) {
            return new BiometricPrompt.CryptoObject(signature);
        }
        Mac mac = wrapper.getMac();
        if (mac != null) {
            return new BiometricPrompt.CryptoObject(mac);
        }
        // IdentityCredential and the matching CryptoObject constructor only exist from API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            IdentityCredential identityCredential = wrapper.getIdentityCredential();
            if (identityCredential != null) {
                return new BiometricPrompt.CryptoObject(identityCredential);
            }
        }
        return null;
    }

    // Shortens a class name to a log tag of at most 23 characters.
    public static String getTag(String str) {
        // Only names longer than 23 characters are reduced to the text after the last '.' or '$'.
        // A name without either separator stays whole, because separator stays -1 and substring(0)
        // is taken.
        if (str.length() > 23) {
            int length = str.length();
            int separator = -1;
            for (int i = length - 1; i >= 0; i--) {
                char charAt = str.charAt(i);
                if (charAt == '.' || charAt == '$') {
                    separator = i;
                    break;
                }
            }
            str = str.substring(separator + 1);
        }
        String tag = "".concat(str);
        // Cuts the result to 23 characters. For example, "pkg.sub.ThisIsAVeryLongClassNameHere"
        // becomes "ThisIsAVeryLongClassNameHere" and then "ThisIsAVeryLongClassNam".
        return tag.substring(0, Math.min(tag.length(), 23));
    }

    /**
     * Checks only the first i slots. The first null is reported through IllegalArgs.fail with a
     * message such as "at index 4".
     */
    public static void checkNotNullElements(Object[] objArr, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                int length = String.valueOf(i2).length();
                // The capacity is the digit count plus 9, the length of "at index ".
                IllegalArgs.fail(new StringBuilder(length + 9).append("at index ").append(i2).toString());
                return;
            }
        }
    }

    /**
     * Maps java.util.logging levels onto android.util.Log priorities by threshold: SEVERE and
     * above give ERROR (6), WARNING gives WARN (5), INFO gives 4, CONFIG and FINE give DEBUG (3),
     * and anything lower gives VERBOSE (2).
     */
    public static int toAndroidLogPriority(Level level) {
        int intValue = level.intValue();
        return intValue >= Level.SEVERE.intValue() ? 6 : intValue >= Level.WARNING.intValue() ? 5 : intValue >= Level.INFO.intValue() ? 4 : intValue >= Level.FINE.intValue() ? 3 : 2;
    }

    /**
     * Every *Element method follows the same order: encodeElement first, for position bookkeeping
     * in subclasses, then the per-type encode, which by default boxes the value and passes it to
     * encodeValue.
     */
    @Override
    public void encodeShortElement(IndexedDescriptor descriptor, int i, short s) {
        encodeElement(descriptor, i);
        encodeShort(s);
    }

    @Override
    public void encodeIntElement(int i, int value, TypeDescriptor descriptor) {
        encodeElement(descriptor, i);
        encodeInt(value);
    }

    @Override
    public String getItemKey(Object item) {
        IconOwner owner = (IconOwner) item;
        return owner.getUuid();
    }

    @Override
    public void encodeStringElement(TypeDescriptor descriptor, int i, String str) {
        encodeElement(descriptor, i);
        encodeString(str);
    }

    @Override
    public void encodeCharElement(IndexedDescriptor descriptor, int i, char c) {
        encodeElement(descriptor, i);
        encodeChar(c);
    }

    @Override
    public void encodeInt(int i) {
        encodeValue(Integer.valueOf(i));
    }

    @Override
    public void encodeLongElement(IndexedDescriptor descriptor, int i, long l) {
        encodeElement(descriptor, i);
        encodeLong(l);
    }

    /**
     * The value is written through the serializer when the serializer accepts nulls or the value
     * is present. Only a null value with a non-nullable serializer takes the encodeNull path,
     * which throws by default.
     */
    @Override
    public void encodeNullableSerializableElement(TypeDescriptor descriptor, int i, ValueSerializer serializer, Object obj) {
        encodeElement(descriptor, i);
        if (serializer.getDescriptor().isNullable() || obj != null) {
            encodeSerializableValue(serializer, obj);
        } else {
            encodeNull();
        }
    }

    @Override
    public void encodeLong(long l) {
        encodeValue(Long.valueOf(l));
    }

    /**
     * Shrinks the icon to zero over 100 ms. IconSwapAction then runs at the end to swap in the new
     * item's icon.
     */
    @Override
    public void animateItemChange(IconViewHolder holder, Object item, boolean z, int i) {
        IconOwner owner = (IconOwner) item;
        ImageView icon = holder.icon;
        // Cancels any running animation first, so a rapid second change doesn't stack onto a
        // half-finished one.
        icon.animate().cancel();
        icon.animate().scaleX(0.0F).scaleY(0.0F).setDuration(100L).setInterpolator(new AccelerateInterpolator())
                .withEndAction(new IconSwapAction(holder, owner, z, i, icon)).start();
    }

    /**
     * Records the element position and then returns the encoder for the element's own descriptor
     * at index i, not the parent's.
     */
    @Override
    public ValueEncoder encodeInlineElement(IndexedDescriptor descriptor, int i) {
        encodeElement(descriptor, i);
        return encodeInline(descriptor.getElementDescriptor(i));
    }

    @Override
    public void encodeString(String str) {
        // Throws NullPointerException for a null string before encodeValue is reached.
        str.getClass();
        encodeValue(str);
    }

    // Called before each element; accepts every element by default.
    public void encodeElement(TypeDescriptor descriptor, int i) {
    }

    /**
     * Fallback for every primitive and string encode. It always throws, naming both the value's
     * class and this encoder's class, so subclasses override it or the specific methods they
     * support.
     */
    public void encodeValue(Object obj) {
        throw new InvalidArgumentException("Non-serializable " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(obj.getClass()) + " is not supported by " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass())
                + " encoder");
    }

    @Override
    public void endStructure(TypeDescriptor descriptor) {
    }

    /**
     * The same encoder instance handles nested structures, and endStructure is a no-op, so a
     * subclass that needs nesting state must override both.
     */
    @Override
    public FieldVisitor beginStructure(TypeDescriptor descriptor) {
        return this;
    }

    @Override
    public long getItemId(Object item) {
        IconOwner owner = (IconOwner) item;
        return owner.getStableId();
    }

    /**
     * Implemented by subclasses to supply the view for a list position.
     */
    public abstract View getItemView(int position);

    @Override
    public void encodeDoubleElement(IndexedDescriptor descriptor, int i, double d) {
        encodeElement(descriptor, i);
        encodeDouble(d);
    }

    public abstract boolean isEnabled();

    @Override
    public void onCleared() {
    }

    /**
     * Delegates the full bind to IconBinding, while animateItemChange handles the animated swap.
     */
    @Override
    public void bindItem(IconViewHolder holder, Object item, boolean z, int i) {
        IconOwner owner = (IconOwner) item;
        IconBinding.bind(holder, owner, z);
    }

    /**
     * Nulls are rejected unless a subclass overrides this method, and
     * encodeNullableSerializableElement routes absent non-nullable values here.
     */
    @Override
    public void encodeNull() {
        throw new InvalidArgumentException("'null' is not supported by default");
    }

    /**
     * Uses the view's current horizontal offset as its hidden position, so no extra slide is
     * applied.
     */
    @Override
    public float getHiddenX(View view, ViewGroup viewGroup) {
        return view.getTranslationX();
    }

    @Override
    public void encodeDouble(double d) {
        encodeValue(Double.valueOf(d));
    }

    @Override
    public void encodeShort(short s) {
        encodeValue(Short.valueOf(s));
    }

    @Override
    public void encodeByte(byte b) {
        encodeValue(Byte.valueOf(b));
    }

    @Override
    public void encodeBoolean(boolean z) {
        encodeValue(Boolean.valueOf(z));
    }

    /**
     * Inline values are encoded by this same instance, with no wrapping.
     */
    @Override
    public ValueEncoder encodeInline(TypeDescriptor descriptor) {
        return this;
    }

    @Override
    public void encodeBooleanElement(TypeDescriptor descriptor, int i, boolean z) {
        encodeElement(descriptor, i);
        encodeBoolean(z);
    }

    @Override
    public void encodeSerializableElement(TypeDescriptor descriptor, int i, ValueSerializer serializer, Object obj) {
        encodeElement(descriptor, i);
        encodeSerializableValue(serializer, obj);
    }

    @Override
    public void encodeFloat(float f) {
        encodeValue(Float.valueOf(f));
    }

    @Override
    public void encodeByteElement(IndexedDescriptor descriptor, int i, byte b) {
        encodeElement(descriptor, i);
        encodeByte(b);
    }

    @Override
    public void encodeChar(char c) {
        encodeValue(Character.valueOf(c));
    }

    @Override
    public void encodeFloatElement(IndexedDescriptor descriptor, int i, float f) {
        encodeElement(descriptor, i);
        encodeFloat(f);
    }

    /**
     * Writing a non-null value needs no marker in the default format.
     */
    @Override
    public void encodeNotNullMark() {
    }
}
