/*
 * Single holder class whose int type chooses which role it plays, with the object it works on
 * stored in value. Depending on the constructor, value can hold a ContentInfo, a DrawerLayout, a
 * menu dispatcher, a toolbar, a camera capture controller, a key database, a sign-in button
 * creator or a wrapper around a context and content resolver. Each interface method casts value to
 * the type its role needs, so it has to be called only on a holder built for that role. The static
 * helpers cover three jobs: creating a sign-in button through a lazily loaded remote creator, a
 * singleton for media-control permission checks, and decrypting web-push payloads with keys loaded
 * from storage.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.dockedtoolbar.DockedToolbarLayout;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.webrtc.Logging;

/**
 * The type field is stored but read only by toString; the other methods depend on value already
 * holding the right class, and a holder that holds a different class fails with
 * ClassCastException.
 */
public final class MultiTypeHolder
        implements MenuCallback, ClipSource, MenuOpenListener, DrawerCloser, TypefaceListener, MenuCloser, MenuItemSelector, DispatchCanceller, InsetsApplier, ViewCommand {
    public static final Object LOCK = new Object();
    /**
     * Built without a value, so its creator stays null until getRemoteCreator loads and caches it.
     */
    public static final MultiTypeHolder EMPTY = new MultiTypeHolder(1, false);
    public static final ListenerFactory factory = new ListenerFactory();
    /**
     * Lazily created singleton. It is volatile and created only while LOCK is held.
     */
    public static volatile MultiTypeHolder instance;
    public final int type;
    /**
     * Not final: getRemoteCreator replaces it with the loaded creator.
     */
    public Object value;

    public MultiTypeHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 25 wraps the holder that DatabaseHelper resolves for this context. The getClass call
     * throws NullPointerException early when context is null.
     */
    public MultiTypeHolder(Context context) {
        this.type = 25;
        context.getClass();
        MultiTypeHolder holder = DatabaseHelper.instance.resolve(context).holder;
        this.value = holder;
    }

    /**
     * The flag is ignored and value stays null.
     */
    public MultiTypeHolder(int type, boolean flag) {
        this.type = type;
    }

    public MultiTypeHolder(EditText editText) {
        this.type = 29;
        this.value = new TextInputHelper(editText, 24);
    }

    public MultiTypeHolder(ContentInfo contentInfo) {
        this.type = 21;
        contentInfo.getClass();
        this.value = contentInfo;
    }

    /**
     * Type 26 holds an asynchronous Handler on the main looper; every other type holds an empty
     * AtomicReference.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            default: {
                this.value = new AtomicReference<>(null);
                break;
            }
            case 26: {
                this.value = Handler.createAsync(Looper.getMainLooper());
            }
        }
    }

    /**
     * Goes through EMPTY, so every call shares one cached remote creator. Any failure, including
     * failure to load the creator, is rethrown as SignInButtonException with the size and color in
     * the message.
     */
    public static View getButton(Context context, int size, int color) throws SignInButtonException {
        MultiTypeHolder multiTypeHolder = EMPTY;
        try {
            ButtonOptions buttonOptions = new ButtonOptions(1, size, color, null);
            WrappedObject wrappedContext = new WrappedObject(context);
            return (View) WrappedObject.unwrap(
                    ((SignInButtonCreator) multiTypeHolder.getRemoteCreator(context)).createButton(wrappedContext, buttonOptions));
        } catch (Exception exception) {
            // 42 is the combined length of the two literals " and color " and "Could not get
            // button with size ".
            int capacity = String.valueOf(size).length() + 42 + String.valueOf(color).length();
            String message = new StringBuilder(capacity).append("Could not get button with size ").append(size)
                    .append(" and color ").append(color).toString();
            throw new SignInButtonException(message, exception);
        }
    }

    /**
     * Writes one line to standard error made of the formatted timestamp, the log site and the
     * message. If the entry has no log site, nothing is printed and ErrorUtils.reportState is
     * called instead.
     */
    public static void logError(String message, LogEntry logEntry) {
        StringBuilder stringBuilder = new StringBuilder();
        // The timestamp is in nanoseconds; dividing by 1,000,000 gives milliseconds for Date. For
        // example, 1,500,000,000 becomes 1500 ms.
        Date date = new Date(logEntry.timestamp / 1000000L);
        stringBuilder.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        stringBuilder.append(": logging error [");
        LogSiteInfo logSite = logEntry.logSite;
        if (logSite != null) {
            LogSiteFormatter.appendLogSite(1, logSite, stringBuilder);
            StringBuilder line = stringBuilder.append("]: ").append(message);
            System.err.println(line);
            System.err.flush();
            return;
        }
        ErrorUtils.reportState("cannot request log site information prior to postProcess()");
    }

    /**
     * Returns null for a null binder. An in-process binder returns its local interface directly;
     * any other binder is wrapped in a new SignInButtonCreator proxy using the same descriptor.
     */
    public static SignInButtonCreator asCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        if (localInterface instanceof SignInButtonCreator) {
            return (SignInButtonCreator) localInterface;
        }
        return new SignInButtonCreator(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0);
    }

    /**
     * On the first call, stores the application context and its content resolver in a
     * MatchResultWrapper of type 18, which is the shape hasMediaControlPermission reads. Later
     * calls ignore their context and return the same instance.
     */
    public static MultiTypeHolder getInstance(Context context) {
        MultiTypeHolder result;
        synchronized (LOCK) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                MultiTypeHolder holder = new MultiTypeHolder(0, false);
                MatchResultWrapper wrapper = new MatchResultWrapper(18, false);
                wrapper.context = applicationContext;
                wrapper.resolver = applicationContext.getContentResolver();
                holder.value = wrapper;
                instance = holder;
            }
            result = instance;
        }
        return result;
    }

    /**
     * Wraps an accessibility collection item built from the given row and column positions and
     * spans as a type 3 holder.
     */
    public static MultiTypeHolder obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected, boolean heading) {
        return new MultiTypeHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, selected, heading), 3);
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    /**
     * Dismisses only the given menu through the PopupWindowHost; allMenus is ignored.
     */
    @Override
    public final void closeCallbacks(MenuModel menuModel, boolean allMenus) {
        ((PopupWindowHost) this.value).dismissMenu(menuModel);
    }

    /**
     * Closes the view with animation and returns true only when it is a drawer view and its lock
     * mode isn't 2; in every other case nothing changes and it returns false.
     */
    @Override
    public final boolean closeDrawer(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.value;
        if ((boolean) LibraryFields.call(drawerLayout, "isDrawerView", view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view, true);
            return true;
        }
        return false;
    }

    /**
     * Cancels only the runnable that scheduleDispatch posted with this menu as its token.
     */
    @Override
    public final void cancelDispatch(MenuModel menuModel, MenuItem menuItem) {
        ((MenuDispatcher) this.value).handler.removeCallbacksAndMessages(menuModel);
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface) {
        TypefaceTarget typefaceTarget = (TypefaceTarget) this.value;
        if (typefaceTarget.shouldApply(typeface)) {
            typefaceTarget.refresh(false);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        // Reads the listener field through LibraryFields. A missing listener means the item is
        // reported as not handled.
        Object listener = LibraryFields.get(this.value, "mOnMenuItemClickListener");
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((DelegatingAdapter) listener).delegate;
            boolean bl;
            // The toolbar's MenuHostHelper gets the item first. The toolbar's own click listener
            // is consulted only when the helper doesn't handle it.
            if (((androidx.core.view.MenuHostHelper) LibraryFields.get(toolbar, "mMenuHostHelper")).onMenuItemSelected(menuItem)) {
                bl = true;
            } else {
                ToolbarMenuCallback menuCallback = (ToolbarMenuCallback) LibraryFields.get(toolbar, "mOnMenuItemClickListener");
                bl = menuCallback != null
                        ? ((ForwardingHandler) menuCallback).source.callback.onMenuItemSelected(0, menuItem)
                        : false;
            }
            if (bl) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * Schedules a MenuDispatchRunnable for the item that follows this menu in the dispatcher's
     * list, 200 ms from now. A menu that isn't in the list schedules nothing.
     */
    @Override
    public final void scheduleDispatch(MenuModel menuModel, MenuItemEvent menuItemEvent) {
        MenuDispatcher dispatcher = (MenuDispatcher) this.value;
        Handler handler = dispatcher.handler;
        DispatchItem noItem = null;
        // A null token removes every pending callback, so at most one dispatch is pending at a
        // time.
        handler.removeCallbacksAndMessages(null);
        ArrayList items = dispatcher.items;
        int size = items.size();
        int index = 0;
        // Find the position of the menu; the item after it is dispatched.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menuModel == ((DispatchItem) items.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        // For a menu at index 2 of a 3-entry list, the next index is 3, which is out of range, so
        // the runnable gets null instead of an item.
        index++;
        DispatchItem nextItem = index < items.size() ? (DispatchItem) items.get(index) : noItem;
        // The menu is used as the token so that cancelDispatch can remove this runnable by menu.
        handler.postAtTime(new MenuDispatchRunnable(this, nextItem, menuItemEvent, menuModel), menuModel,
                SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Decrypts a single-record web-push message with the key pair and auth secret stored under
     * keyName, returning the message bytes without padding or delimiter. It returns null when no
     * key is stored. Any malformed input throws GeneralSecurityException.
     */
    public final byte[] decryptWithKey(String keyName, byte[] ciphertext) throws GeneralSecurityException {
        MultiTypeHolder keyStore = (MultiTypeHolder) this.value;
        // The key store is the holder kept in value; a null loader means no keys exist for
        // keyName.
        KeyStoreLoader loader = new KeyStoreLoader(keyName, keyStore).load();
        if (loader == null) {
            return null;
        }
        KeyPair keyPair = (KeyPair) loader.keyPair;
        byte[] authValue = (byte[]) ((byte[]) loader.authSecret).clone();
        PublicKey publicKey = keyPair.getPublic();
        publicKey.getClass();
        ECPublicKey recipientPublicKey = (ECPublicKey) publicKey;
        int curveLength = WebPushConstants.MINOR_VERSION;
        int curveType = WebPushConstants.MAJOR_VERSION;
        byte[] recipientPublicKeyBytes = EcUtils.encodePoint(curveLength, curveType, recipientPublicKey.getW());
        PrivateKey privateKey = keyPair.getPrivate();
        privateKey.getClass();
        ECPrivateKey recipientPrivateKey = (ECPrivateKey) privateKey;
        // The recipient key and auth secret are checked before the ciphertext. If either has the
        // wrong length, ErrorUtils.reportArgument is called and null is returned.
        if (recipientPublicKeyBytes.length == 65) {
            if (authValue.length == 16) {
                // The header takes 86 bytes: 16 salt, 4 record size, 1 key length and 65 key. 103
                // is that plus at least 17 bytes of payload, enough for a 16-byte GCM tag and a
                // 1-byte delimiter.
                if (ciphertext.length < 103) {
                    throw new GeneralSecurityException("ciphertext too short");
                }
                if (ciphertext.length > 4096) {
                    throw new GeneralSecurityException("ciphertext too long");
                }
                // Layout: salt (16) | record size (4) | key length (1) | ephemeral key (65) | payload
                ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
                byte[] salt = new byte[16];
                buffer.get(salt);
                int recordSize = buffer.getInt();
                // The payload must fit in one record. For a 200-byte ciphertext the payload is 114
                // bytes, so a record size from 114 to 4096 passes.
                if (recordSize > 4096 || recordSize < ciphertext.length - 86) {
                    throw new GeneralSecurityException(TextConcat.concat(recordSize, "invalid record size: "));
                }
                byte keyLength = buffer.get();
                if (keyLength != 65) {
                    throw new GeneralSecurityException(TextConcat.concat(keyLength, "invalid ephemeral public key size: "));
                }
                byte[] ephemeralKey = new byte[65];
                buffer.get(ephemeralKey);
                // The ephemeral point is decoded before the remaining bytes are read, so a bad key
                // fails before the payload is used.
                ECPoint ephemeralPoint = EcUtils.decodePoint(ephemeralKey, curveLength, curveType);
                byte[] payload = new byte[ciphertext.length - 86];
                buffer.get(payload);
                // The sender's point is checked against the recipient's curve before any key
                // agreement is done with it.
                CurveChecks.checkPointOnCurve(ephemeralPoint, recipientPrivateKey.getParams().getCurve());
                ECParameterSpec params = recipientPrivateKey.getParams();
                ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(ephemeralPoint, params);
                PublicKey ephemeralPublicKey = ((KeyFactory) CryptoFactories.keyFactories.factory.create("EC"))
                        .generatePublic(publicKeySpec);
                KeyAgreement keyAgreement = (KeyAgreement) CryptoFactories.keyAgreements.factory.create("ECDH");
                keyAgreement.init(recipientPrivateKey);
                byte[] sharedSecret;
                try {
                    keyAgreement.doPhase(ephemeralPublicKey, true);
                    sharedSecret = keyAgreement.generateSecret();
                    EllipticCurve curve = recipientPrivateKey.getParams().getCurve();
                    BigInteger secretValue = new BigInteger(1, sharedSecret);
                    // The agreed secret, read as an unsigned number, must lie in the range from 0
                    // up to the curve's field size, and it must pass EcUtils.checkScalar. Failures
                    // from the key agreement itself are rethrown as GeneralSecurityException.
                    if (secretValue.signum() == -1 || secretValue.compareTo(CurveChecks.getFieldSize(curve)) >= 0) {
                        throw new GeneralSecurityException("shared secret is out of range");
                    }
                    EcUtils.checkScalar(secretValue, true, curve);
                } catch (IllegalStateException illegalStateException) {
                    throw new GeneralSecurityException(illegalStateException);
                }
                // The info bytes are the label followed by the recipient's and then the sender's
                // encoded public keys. With 65-byte keys, that adds 130 bytes after the label.
                byte[][] infoParts = {WebPushConstants.INFO_LABEL, recipientPublicKeyBytes, ephemeralKey};
                int infoLength = 0;
                for (int i = 0; i < 3; i++) {
                    byte[] part = infoParts[i];
                    // This test comes before the addition, so a total that would overflow int
                    // throws instead of wrapping around.
                    if (infoLength > Integer.MAX_VALUE - part.length) {
                        throw new GeneralSecurityException("exceeded size limit");
                    }
                    infoLength += part.length;
                }
                byte[] info = new byte[infoLength];
                int offset = 0;
                for (int i = 0; i < 3; i++) {
                    byte[] part = infoParts[i];
                    System.arraycopy(part, 0, info, offset, part.length);
                    offset += part.length;
                }
                // A 32-byte key is derived from the shared secret, the auth secret and the info
                // bytes. The 16-byte AES key and the 12-byte GCM nonce are then both derived from
                // that key and the salt, each using its own header.
                byte[] pseudoRandomKey = KeyDerivation.derive(sharedSecret, authValue, info, 32);
                byte[] contentKey = KeyDerivation.derive(pseudoRandomKey, salt, WebPushConstants.AES128GCM_ENCODING_HEADER, 16);
                byte[] nonce = KeyDerivation.derive(pseudoRandomKey, salt, WebPushConstants.NONCE_ENCODING_HEADER, 12);
                Cipher cipher = (Cipher) CryptoFactories.ciphers.factory.create("AES/GCM/NoPadding");
                GCMParameterSpec gcmSpec = new GCMParameterSpec(128, nonce);
                // Mode 2 is Cipher.DECRYPT_MODE. doFinal also checks the 128-bit tag and throws if
                // it doesn't match.
                cipher.init(2, new SecretKeySpec(contentKey, "AES"), gcmSpec);
                byte[] plaintext = cipher.doFinal(payload);
                if (plaintext.length == 0) {
                    throw new GeneralSecurityException("decryption failed");
                }
                // Skip trailing zero padding; the last non-zero byte must be the delimiter 2.
                int current;
                for (current = plaintext.length - 1; current > 0 && plaintext[current] == 0; current--) {}
                // The loop stops at index 0, so when every byte after the first is zero, the first
                // byte must be the delimiter. For [h, i, 2, 0, 0], current stops at 2 and [h, i]
                // is returned.
                if (plaintext[current] != 2) {
                    throw new GeneralSecurityException("decryption failed");
                }
                return Arrays.copyOf(plaintext, current);
            }
            ErrorUtils.reportArgument("auth secret must have 16 bytes");
            return null;
        }
        ErrorUtils.reportArgument("recipient public key must have 65 bytes");
        return null;
    }

    /**
     * Returns null when the keys table has no row for this instance or when the auth, pubkey or
     * privkey column is missing. The iv column is optional. A row whose auth, pubkey or privkey
     * value is null throws NullPointerException.
     */
    public final WebPushKeysRecord loadKey(String instanceId) throws IOException {
        instanceId.getClass();
        // Only the first matching row is used.
        Cursor cursor = ((DatabaseHelper) this.value).getReadableDatabase()
                .query("keys", null, "instance = ?", new String[]{instanceId}, null, null, null);
        WebPushKeysRecord webPushKeysRecord = null;
        try {
            if (cursor.moveToFirst()) {
                int authIndex = cursor.getColumnIndex("auth");
                int publicKeyIndex = cursor.getColumnIndex("pubkey");
                int privateKeyIndex = cursor.getColumnIndex("privkey");
                int ivIndex = cursor.getColumnIndex("iv");
                if (authIndex >= 0) {
                    String auth = cursor.getString(authIndex);
                    if (publicKeyIndex >= 0) {
                        String publicKey = cursor.getString(publicKeyIndex);
                        if (privateKeyIndex >= 0) {
                            String privateKey = cursor.getString(privateKeyIndex);
                            String iv = ivIndex >= 0 ? cursor.getString(ivIndex) : null;
                            webPushKeysRecord = new WebPushKeysRecord(instanceId, Objects.requireNonNull(auth),
                                    Objects.requireNonNull(publicKey), Objects.requireNonNull(privateKey), iv);
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // On any failure the cursor is closed through ResourceUtils.closeFinally and the
            // original throwable is rethrown. On success it is closed after the try block.
            try {
                throw throwable;
            } finally {
                ResourceUtils.closeFinally(cursor, throwable);
            }
        }
        cursor.close();
        return webPushKeysRecord;
    }

    @Override
    public final boolean onMenuOpened(MenuModel menuModel) {
        // Always returns true, whether or not the window has a callback to notify.
        Window.Callback callback = ((PopupWindowHost) this.value).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuModel);
        }
        return true;
    }

    /**
     * Returns the cached creator when there is one. Otherwise it loads the creator class from the
     * Google Play services package context, wraps the instance with asCreator and caches it in
     * value, so the loading happens only once per holder.
     */
    public final Object getRemoteCreator(Context context) throws SignInButtonException {
        SignInButtonCreator creator = (SignInButtonCreator) this.value;
        if (creator == null) {
            Checks.checkNotNull(context);
            int minVersion = PlayServicesVersion.minVersion;
            Context remoteContext = null;
            try {
                // Flag 3 combines CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY, which is what
                // lets that package's classes be loaded. If the package is missing, remoteContext
                // stays null and the check below throws.
                remoteContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException e) {
                // Handled below as a missing remote context.
            }
            if (remoteContext == null) {
                throw new SignInButtonException("Could not get remote context.");
            }
            ClassLoader classLoader = remoteContext.getClassLoader();
            try {
                return this.value = asCreator((IBinder) classLoader
                        .loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl").newInstance());
            } catch (ClassNotFoundException e) {
                throw new SignInButtonException("Could not load creator class.", e);
            } catch (InstantiationException e) {
                throw new SignInButtonException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
                throw new SignInButtonException("Could not access creator.", e);
            }
        }
        return creator;
    }

    @Override
    public final void onMenuClosed(MenuModel menuModel) {
        // The callback is read through LibraryFields; a missing callback means nothing is
        // notified.
        MenuCallback callback = (MenuCallback) LibraryFields.get(this.value, "mMenuBuilderCallback");
        if (callback != null) {
            callback.onMenuClosed(menuModel);
        }
    }

    /**
     * Returns false when the requesting package isn't installed. It returns true for the system
     * uid 1000, for this app's own uid, for callers holding either permission, or for a package
     * with an enabled notification listener.
     */
    public boolean hasMediaControlPermission(MediaRequest request) {
        MatchResultWrapper wrapper = (MatchResultWrapper) this.value;
        MediaClient client = request.client;
        String packageName = client.packageName;
        wrapper.getClass();
        int uid = client.uid;
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = ((Context) wrapper.context).getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            DialogUtils.logWarning("MediaSessionManager", "Package " + packageName + " doesn't exist");
            return false;
        }
        if (applicationInfo == null) return false;
        if (uid == 1000 || uid == android.os.Process.myUid()
                || wrapper.hasPermission(client, "android.permission.STATUS_BAR_SERVICE")
                || wrapper.hasPermission(client, "android.permission.MEDIA_CONTENT_CONTROL")) {
            return true;
        }
        // The setting is a colon-separated list of flattened component names. A null setting means
        // no listeners are enabled, so the method returns false.
        String listeners = Settings.Secure.getString((ContentResolver) wrapper.resolver, "enabled_notification_listeners");
        if (listeners == null) return false;
        String[] components = listeners.split(":");
        for (int n = 0; n < components.length; n++) {
            ComponentName componentName = ComponentName.unflattenFromString(components[n]);
            // Entries that cannot be parsed give null and are skipped.
            if (componentName != null && componentName.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every camera callback first asserts that it runs on the camera thread and then compares the
     * session with activeSession while holding the controller's lock. Here the only result is a
     * log line when a different session was active.
     */
    public final void onCameraClosed(CameraSessionRef session) {
        ((CameraCaptureController) this.value).checkIsOnCameraThread();
        CameraCaptureController controller = (CameraCaptureController) this.value;
        synchronized (controller.lock) {
            CameraSessionRef cameraSessionRef = ((CameraCaptureController) this.value).activeSession;
            if (session != cameraSessionRef && cameraSessionRef != null) {
                Logging.b(2, "CameraCapturer", "onCameraClosed from another session.");
            }
            return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 21:
        }
        return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
    }

    public final void onCameraDisconnected(CameraSessionRef session) {
        ((CameraCaptureController) this.value).checkIsOnCameraThread();
        synchronized (((CameraCaptureController) this.value).lock) {
            CameraCaptureController controller = (CameraCaptureController) this.value;
            // Only a disconnect from the active session stops the controller; a disconnect from an
            // old session is just logged.
            if (session == controller.activeSession) {
                controller.stop();
            } else {
                Logging.b(3, "CameraCapturer", "onCameraDisconnected from another session.");
            }
            return;
        }
    }

    public final void onCameraError(CameraSessionRef session, String error) {
        ((CameraCaptureController) this.value).checkIsOnCameraThread();
        synchronized (((CameraCaptureController) this.value).lock) {
            CameraCaptureController controller = (CameraCaptureController) this.value;
            // As with a disconnect, only an error from the active session stops capture.
            if (session == controller.activeSession) {
                controller.stop();
            } else {
                Logging.b(3, "CameraCapturer", "onCameraError from another session: " + error);
            }
            return;
        }
    }

    public final void onCameraOpening() {
        ((CameraCaptureController) this.value).checkIsOnCameraThread();
        CameraCaptureController controller = (CameraCaptureController) this.value;
        synchronized (controller.lock) {
            // Logs only when a session is already active; it changes no state in either case.
            if (((CameraCaptureController) this.value).activeSession == null) return;
            Logging.b(3, "CameraCapturer", "onCameraOpening while session was open.");
            return;
        }
    }

    /**
     * When both padding overrides are explicitly false, the insets are returned without touching
     * padding. Otherwise the top and bottom padding are increased, and the insets are always
     * passed on unconsumed.
     */
    @Override
    public final androidx.core.view.WindowInsetsCompat applyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsets, com.google.android.material.internal.ViewUtils.RelativePadding paddingState) {
        DockedToolbarLayout layout = (DockedToolbarLayout) this.value;
        Boolean bottomOverride = (Boolean) LibraryFields.get(layout, "paddingBottomSystemWindowInsets");
        Boolean topOverride = (Boolean) LibraryFields.get(layout, "paddingTopSystemWindowInsets");
        if (topOverride != null && bottomOverride != null && !topOverride && !bottomOverride) {
            return windowInsets;
        }
        androidx.core.graphics.Insets insets = windowInsets.getInsets(655);
        int bottom = insets.bottom;
        int top = insets.top;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 48 and 80 are the top and bottom gravity values.
        int topInset = (boolean) LibraryFields.call(layout, "hasGravity", layoutParams, 48) && topOverride == null && layout.getFitsSystemWindows() ? top : 0;
        int bottomInset = (boolean) LibraryFields.call(layout, "hasGravity", layoutParams, 80) && bottomOverride == null && layout.getFitsSystemWindows() ? bottom : 0;
        // An explicit override applies the full inset when true and nothing when false. Without an
        // override, the inset applies only if the child has that gravity and the layout fits
        // system windows. For example, with a top inset of 24, a top-gravity child and no
        // override, topPadding is 24.
        int bottomPadding = bottomOverride != null ? !bottomOverride.booleanValue() ? 0 : bottom : bottomInset;
        int topPadding = topOverride != null ? !topOverride.booleanValue() ? 0 : top : topInset;
        // This updates paddingState itself, so the added inset is kept in it as well as set on the
        // view. A stored top of 8 plus 24 gives 32.
        int paddingTop = paddingState.top += topPadding;
        int paddingBottom = paddingState.bottom += bottomPadding;
        view.setPaddingRelative(paddingState.start, paddingTop, paddingState.end, paddingBottom);
        return windowInsets;
    }

    /**
     * Frames from the active session mark the controller as started, are counted and are forwarded
     * to the frame listener. Frames from any other session are only logged.
     */
    public final void onFrameCaptured(CameraSessionRef session, CapturedFrame capturedFrame) {
        ((CameraCaptureController) this.value).checkIsOnCameraThread();
        synchronized (((CameraCaptureController) this.value).lock) {
            CameraCaptureController controller = (CameraCaptureController) this.value;
            if (session == controller.activeSession) {
                if (!controller.started) {
                    controller.started = true;
                }
                FrameTracker frameTracker = controller.frameTracker;
                frameTracker.getClass();
                // The frame count may only change on the tracker's handler thread; on any other
                // thread this throws IllegalStateException.
                if (Thread.currentThread() != frameTracker.handler.getLooper().getThread()) {
                    throw new IllegalStateException("Wrong thread");
                }
                frameTracker.frameCount++;
                ((CameraCaptureController) this.value).frameListener.onFrame(capturedFrame);
                return;
            }
            Logging.b(3, "CameraCapturer", "onFrameCaptured from another session.");
        }
    }

    /**
     * Forwards to the SurfaceTextureHelper held in value.
     */
    public final void setSize(int width, int height) {
        ((SurfaceTextureHelper) this.value).setSize(width, height);
    }
}
