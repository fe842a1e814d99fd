/*
 * Packs many small callbacks into one class: the type code fixed at construction picks which
 * behavior a method runs, and value holds the object that behavior works on, such as a context
 * holder, a client factory, a protocol message, a swipe behavior, a version cache, a toolbar or a
 * query statement. Each constructor pairs a type with a matching value, and each method casts
 * value to what its branch expects, so a method called on a wrapper built for another purpose
 * fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.session.SessionCommand;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class TypedWrapper implements LifecycleCallback, SqlQuery, ViewCommand, MenuCallback, ResultCallback, PairConsumer, java.util.function.Supplier {
    /**
     * Selects the branch in the switching methods; constructors set it and it never changes.
     */
    public final int type;
    /**
     * Payload for the chosen behavior; the (int, boolean) constructor leaves it null.
     */
    public Object value;

    public TypedWrapper(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Type 23 reports whether the package com.google.android.gms is installed, as a present or
     * absent value; every other type builds an asynchronous call chain from a ClientFactory.
     */
    @Override // unnamed.ValueSupplier
    public final Object get() {
        int type = this.type;
        Object obj = this.value;
        switch (type) {
            case 23: {
                Context context = (Context) ((ContextHolder) obj).context;
                Object marker = GmsState.marker;
                OptionalValue result;
                try {
                    // A missing package throws NameNotFoundException, which becomes the absent
                    // value instead of propagating.
                    ApplicationInfo applicationInfo = context.getPackageManager()
                            .getApplicationInfo("com.google.android.gms", 0);
                    result = new PresentValue(Objects.requireNonNull(applicationInfo));
                } catch (PackageManager.NameNotFoundException e) {
                    result = AbsentValue.INSTANCE;
                }
                return result;
            }
            default: {
                ClientFactory clientFactory = (ClientFactory) obj;
                TaskExecutor executor = (TaskExecutor) clientFactory.executorProvider.get();
                executor.getClass();
                ApiFutureAdapter adapter = (ApiFutureAdapter) clientFactory.apiProvider.get();
                adapter.getClass();
                final ApiClient apiClient = adapter.client;
                TaskCallBuilder builder = TaskCallBuilder.builder();
                builder.execute = new DelegatingAdapter(apiClient, 27);
                builder.features = new ApiFlag[]{MiscUtils.getStorageInfoApi};
                builder.autoResolveMissingFeatures = false;
                final ListenableTask task = ApiFutureAdapter.toFuture(apiClient.doCall(0, builder.build()));
                ExceptionConverter converter = ExceptionConverter.TIMESTAMP_CONVERTER;
                int catchingMode = CatchingTaskBase.MODE;
                // First stage: CodedException failures of the raw call are converted by
                // TIMESTAMP_CONVERTER.
                final CatchingTask catchingTask = new CatchingTask(task, CodedException.class, converter);
                // Each stage listens on the one before it, so it runs only after that stage
                // completes, on the executor wrapped around it.
                task.addListener(catchingTask, CoroutineScopeKt.wrapExecutor(executor, catchingTask));
                final ResultTransform transform = new ResultTransform(clientFactory, 1);
                int transformMode = TransformTaskBase.MODE;
                final TransformTask transformTask = new TransformTask(catchingTask, transform);
                catchingTask.addListener(transformTask, CoroutineScopeKt.wrapExecutor(executor, transformTask));
                transformTask.addListener(new TransformListener(transformTask, 12), executor);
                return transformTask;
            }
        }
    }

    /**
     * Serializes the request message held in value into an exactly sized byte array and sends it,
     * with a binder that delivers the result to the given task source, as transaction code 31 on
     * the client's service.
     */
    @Override // unnamed.PairConsumer
    public final void accept(Object obj, Object obj2) {
        TaskSource taskSource = (TaskSource) obj2;
        com.google.android.gms.common.internal.a client = (ServiceClient) obj;
        int apiId = ServiceClientApi.apiId;
        TaskResultBinder resultBinder = new TaskResultBinder(taskSource);
        ServiceProxy service = (RemoteService) client.h();
        ProtoMessage message = (RequestMessage) this.value;
        byte[] bytes;
        try {
            int size = message.getSerializedSize(null);
            bytes = new byte[size];
            CodedOutput output = new ArrayCodedOutput(bytes, size);
            message.writeTo(output);
            // Confirms that writing filled the array exactly, so the computed size and the written
            // bytes agree.
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            String name = message.getClass().getName();
            StringBuilder builder = new StringBuilder(name.length() + 72);
            HashUtil.appendAll(builder, "Serializing ", name, " to a ", "byte array");
            FailureReporter.report(builder.append(" threw an IOException (should never happen).").toString(), e);
            // On a serialization failure the error is reported and no transaction is sent.
            return;
        }
        Parcel data = service.obtainData();
        ClassLoader classLoader = ParcelCodec.classLoader;
        data.writeStrongBinder(resultBinder);
        data.writeByteArray(bytes);
        service.transactCall(data, 31);
    }

    /**
     * Turns each Integer command code in list into a SessionCommand and adds it to the HashSet in
     * value, which the int constructor creates for its default types.
     */
    public void fillSet(List list) {
        for (int i = 0; i < list.size(); i++) {
            SessionCommand command = new SessionCommand(((Integer) list.get(i)).intValue());
            ((HashSet) this.value).add(command);
        }
    }

    /**
     * Type 6 dismisses a view for a SwipeDismissBehavior without a gesture; every other type moves
     * a ViewPager2 back one page.
     */
    @Override // unnamed.ViewCommand
    public final boolean handleViewEvent(View view) {
        int type = this.type;
        boolean handled = true;
        switch (type) {
            case 6:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
                // Views the behavior refuses to dismiss are left in place and the event reports
                // unhandled.
                if (!swipeDismissBehavior.canSwipeDismissView(view)) {
                    handled = false;
                    break;
                }
                boolean isRtl = view.getLayoutDirection() == 1;
                int swipeDirection = (Integer) LibraryFields.get(swipeDismissBehavior, "swipeDirection");
                // Layout direction 1 is right-to-left; the offset is negated for swipeDirection 0
                // in right-to-left or 1 in left-to-right, so a 200-pixel view with swipeDirection
                // 0 moves 200 right in left-to-right and 200 left in right-to-left.
                boolean negate = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);
                int width = view.getWidth();
                if (negate) {
                    width = -width;
                }
                WeakHashMap weakHashMap = ViewAnimationHelper.animatorMap;
                view.offsetLeftAndRight(width);
                view.setAlpha(0.0f);
                SwipeDismissBehavior.OnDismissListener callback = swipeDismissBehavior.getListener();
                if (callback != null) {
                    callback.onDismiss(view);
                }
                break;
            default:
                ViewPager2 viewPager2 = (ViewPager2) view;
                PagerAccessibilityHelper accessibility = (PagerAccessibilityHelper) this.value;
                // The target is one less than the page shown by the event's view, but the move is
                // applied to the helper's own pager and only while it accepts user input; the
                // event counts as handled either way.
                final int previousItem = viewPager2.getCurrentItem() - 1;
                ViewPager2 pager = (ViewPager2) accessibility.viewPager;
                if (pager.isUserInputEnabled()) {
                    pager.setCurrentItem(previousItem, true);
                }
                break;
        }
        return handled;
    }

    /**
     * Returns an availability result for the client's minimum version, caching results per version
     * in the SparseIntArray from type 18 and using -1 as the not-cached marker.
     */
    public int resolveIndex(Context context, com.google.android.gms.common.internal.a client) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        int minVersion = client.f();
        SparseIntArray sparseIntArray = (SparseIntArray) this.value;
        int cached;
        synchronized (sparseIntArray) {
            cached = sparseIntArray.get(minVersion, -1);
        }
        // The lock is released between this lookup and the computation below, so two callers can
        // both compute; the later put overwrites the earlier one.
        if (cached != -1) {
            return cached;
        }
        SparseIntArray sparseIntArray2 = (SparseIntArray) this.value;
        synchronized (sparseIntArray2) {
            int result = -1;
            // Example: with {12000: 0} cached, a request for 11000 returns 0 without a check,
            // while a request for 13000 is checked.
            for (int i = 0; i < sparseIntArray2.size(); i++) {
                int keyAt = sparseIntArray2.keyAt(i);
                // a higher version already known to be available covers this one
                if (keyAt > minVersion && sparseIntArray2.get(keyAt) == 0) {
                    result = 0;
                    break;
                }
            }
            if (result == -1) {
                result = ApiAvailability.INSTANCE.checkAvailability(context, minVersion);
            }
            sparseIntArray2.put(minVersion, result);
            return result;
        }
    }

    /**
     * Writes a nested message as a length-delimited field: the tag with wire type 2, then the byte
     * length as a varint, then the body through the schema, which gets this wrapper as its writer.
     */
    public void writeMessageField(int fieldNumber, Object obj, MessageSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) this.value;
        SizedMessage message = (SizedMessage) obj;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    @Override // unnamed.ResultCallback
    public final void onNext(Object obj) {
        obj.getClass();
        throw new ClassCastException();
    }

    /**
     * Only type 9 handles selection, by forwarding to the toolbar's mMenuBuilderCallback read
     * through LibraryFields; no callback, or any other type, means not handled.
     */
    @Override // unnamed.MenuCallback
    public final boolean onMenuItemSelected(MenuContainer menu, MenuItem menuItem) {
        Object obj = this.value;
        int type = this.type;
        switch (type) {
            case 9:
                MenuCallback callback = (MenuCallback) LibraryFields.get(obj, "mMenuBuilderCallback");
                return callback != null && callback.onMenuItemSelected(menu, menuItem);
            default:
                return false;
        }
    }

    /**
     * Type 9 refreshes menu providers and forwards to the toolbar's builder callback; other types
     * treat value as a ToolbarMenuHost and drive its window callback instead.
     */
    @Override // unnamed.MenuCallback
    public final void onMenuPrepared(MenuContainer menu) {
        Object obj = this.value;
        int type = this.type;
        switch (type) {
            case 9:
                Toolbar toolbar = (Toolbar) obj;
                boolean menuShowing = toolbar.isOverflowMenuShowing();
                if (!menuShowing) {
                    Iterator it = ((List) LibraryFields.get(LibraryFields.get(toolbar, "mMenuHostHelper"), "mMenuProviders")).iterator();
                    while (it.hasNext()) {
                        ((FragmentMenuEntry) ((MenuProviderEntry) it.next())).owner.invalidateOptions();
                    }
                }
                MenuCallback callback = (MenuCallback) LibraryFields.get(toolbar, "mMenuBuilderCallback");
                if (callback != null) {
                    callback.onMenuPrepared(menu);
                    return;
                }
                return;
            default:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) obj;
                boolean overflowShowing = menuHost.toolbar.isOverflowMenuShowing();
                Window.Callback windowCallback = menuHost.windowCallback;
                // An open overflow turns this into a close of panel 108; otherwise the panel is
                // prepared with feature 0 and opened only if preparation returns true.
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu);
                    return;
                } else {
                    if (windowCallback.onPreparePanel(0, null, menu)) {
                        windowCallback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
        }
    }

    @Override // unnamed.LifecycleCallback
    public final void onLoaded(LifecycleOwner lifecycleOwner) {
    }

    @Override // unnamed.ResultCallback
    public final void onError(Object obj) {
        throw new ClassCastException();
    }

    @Override // unnamed.SqlQuery
    public final String getTypeName() {
        return ((QueryStatement) this.value).sql;
    }

    /**
     * Binds each argument of the wrapped statement by its type code: 1 long, 2 double, 3 string, 4
     * blob, 5 null; other codes bind nothing.
     */
    @Override // unnamed.SqlQuery
    public final void writeFields(Observable observable) {
        QueryStatement statement = (QueryStatement) this.value;
        int length = statement.argTypes.length;
        // The arrays are indexed by bind position, which starts at 1 as SQLite bind indexes do, so
        // slot 0 is never read.
        for (int i = 1; i < length; i++) {
            int argType = statement.argTypes[i];
            if (argType != 1) {
                if (argType != 2) {
                    if (argType != 3) {
                        if (argType == 4) {
                            byte[] bytes = statement.blobArgs[i];
                            // A null blob or string fails here with a NullPointerException before
                            // it is bound.
                            bytes.getClass();
                            observable.bindBlob(i, bytes);
                        } else if (argType == 5) {
                            observable.bindNull(i);
                        }
                    } else {
                        String str = statement.stringArgs[i];
                        str.getClass();
                        observable.bindString(i, str);
                    }
                } else {
                    observable.bindDouble(statement.doubleArgs[i], i);
                }
            } else {
                observable.bindLong(i, statement.longArgs[i]);
            }
        }
    }

    public TypedWrapper(Object obj, int type) {
        this.type = type;
        this.value = obj;
    }

    /**
     * Type 19 wraps a CodedOutput and registers itself as that output's writer.
     */
    public TypedWrapper(CodedOutput output) {
        this.type = 19;
        this.value = output;
        output.writer = this;
    }

    public TypedWrapper(TaskResultBinder resultBinder, byte[] bytes) {
        this.type = 20;
        this.value = bytes;
    }

    /**
     * Type 1: from API 30 the holder keeps the view itself; earlier releases get a
     * DelegatingAdapter around the view.
     */
    public TypedWrapper(View view) {
        this.type = 1;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerHolder holder = new InsetsControllerHolder(view, 14);
            holder.view = view;
            this.value = holder;
        } else {
            this.value = new DelegatingAdapter(view, 14);
        }
    }

    public TypedWrapper(WindowInsetsController controller) {
        this.type = 1;
        InsetsControllerHolder holder = new InsetsControllerHolder(null, 14);
        holder.controller = controller;
        this.value = holder;
    }

    /**
     * Creates the empty container each type works on: 4 a BoundedCache of 25, 8 a SparseArray, 18
     * the SparseIntArray that resolveIndex uses, 25 a ConcurrentHashMap, and any other code the
     * HashSet that fillSet fills.
     */
    public TypedWrapper(int type) {
        this.type = type;
        switch (type) {
            case 4:
                this.value = new BoundedCache(25);
                return;
            case 8:
                this.value = new SparseArray();
                return;
            case 18:
                Object lock = ApiAvailability.lock;
                this.value = new SparseIntArray();
                return;
            case 25:
                this.value = new ConcurrentHashMap();
                return;
            default:
                this.value = new HashSet();
                return;
        }
    }

    /**
     * Type 14 holds the object only weakly, so the wrapper does not keep it from being collected.
     */
    public TypedWrapper(Object obj) {
        this.type = 14;
        this.value = new WeakReference(obj);
    }

    /**
     * Type 12 wraps an ObservableReference for one field of the binding, which receives this
     * wrapper and the given reference queue.
     */
    public TypedWrapper(ViewDataBinding viewDataBinding, int localFieldId, ReferenceQueue referenceQueue) {
        this.type = 12;
        this.value = new ObservableReference(viewDataBinding, localFieldId, this, referenceQueue);
    }
}
