/*
 * A Kotlin mutable property reference to the location access setting of WebAppSettings, so code
 * that holds it can read or write that nullable Integer on any settings object through get and set
 * instead of calling the accessors by name.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import wtf.mazy.peel.model.WebAppSettings;

public final class LocationPermissionProperty extends MutablePropertyReference1Impl {

	/**
	 * Shared accessor for the nullable Integer location permission setting of WebAppSettings.
	 */
	public static final LocationPermissionProperty INSTANCE_PROPERTY = new LocationPermissionProperty("isAllowLocationAccess", "isAllowLocationAccess()Ljava/lang/Integer;");

	@Override
	public final Object get(Object obj) {
		// The receiver must be a WebAppSettings; any other object fails the cast here and in set.
		return ((WebAppSettings) obj).isAllowLocationAccess();
	}

	@Override
	public final void set(Object obj, Object obj2) {
		((WebAppSettings) obj).setAllowLocationAccess((Integer) obj2);
	}

	public LocationPermissionProperty(String name, String signature) {
		super(WebAppSettings.class, name, signature, 0);
	}
}
