/*
 * Adapts two static WebAppDao_Impl operations to Kotlin's one-argument function type. The argument
 * is cast to an SQLiteConnection before the switch. Kind 0 runs applyToDatabase, any other value
 * runs applyOtherToDatabase, and the result is returned unchanged.
 */
package unnamed;

import wtf.mazy.peel.model.db.WebAppDao_Impl;

public final class WebAppDaoFunction implements kotlin.jvm.functions.Function1 {
	public final int kind;
	public final WebAppDao_Impl dao;

	public WebAppDaoFunction(final WebAppDao_Impl dao, final int kind) {
		this.kind = kind;
		this.dao = dao;
	}

	@Override
	public final Object invoke(final Object object) {
		int kind = this.kind;
		WebAppDao_Impl dao = this.dao;
		androidx.sqlite.SQLiteConnection database = (androidx.sqlite.SQLiteConnection) object;
		switch (kind) {
			case 0:
				return WebAppDao_Impl.applyToDatabase(dao, database);
			default:
				return WebAppDao_Impl.applyOtherToDatabase(dao, database);
		}
	}
}
