/*
 * Adapts bound method calls to Kotlin's one-argument function type. The superclass holds the bound
 * receiver, and kind picks which receiver method or inline body runs on the argument. Kinds 0 to 3
 * act on a BrowserActivity, 4 to 9 format and parse ISO month, week and day strings, 10 and 11 act
 * on a WebExtension, and 12 broadcasts Room table invalidations. Kind 13 forwards an error, and 14
 * and all other values animate a view. Calls with no result return Unit.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.text.MatchResult;
import org.mozilla.geckoview.WebExtension;

import wtf.mazy.peel.activities.BrowserActivity;
import wtf.mazy.peel.activities.ExtensionsActivity;
import wtf.mazy.peel.ui.webapplist.WebAppListFragment;

public final class ReceiverFunction extends kotlin.jvm.internal.AdaptedFunctionReference implements kotlin.jvm.functions.Function1 {
	/**
	 * Set once in the constructor; any value outside 0 to 14 takes the default branch.
	 */
	public final int kind;

	public ReceiverFunction(final int dimensions, final Object boundReceiver, final Class owner, final String name, final String kotlinFunction, final int flags, final int kind) {
		super(dimensions, boundReceiver, owner, name, kotlinFunction, flags);
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object object) {
		int i = this.kind;
		Object result = null;
		Unit unit = Unit.INSTANCE;
		switch (i) {
			case 0: {
				Uri uri = (Uri) object;
				// getClass() here only forces a NullPointerException on a null argument; the same
				// idiom recurs for later arguments and receivers.
				uri.getClass();
				((BrowserActivity) this.receiver).startExternalIntent(uri);
				return unit;
			}
			case 1: {
				String url = (String) object;
				url.getClass();
				return ((BrowserActivity) this.receiver).bestPeelMatchIcon(url);
			}
			case 2: {
				String url = (String) object;
				url.getClass();
				((BrowserActivity) this.receiver).openInBestPeelMatch(url);
				return unit;
			}
			case 3: {
				String url = (String) object;
				url.getClass();
				((BrowserActivity) this.receiver).openInPeel(url);
				return unit;
			}
			case 4: {
				Object[] args = new Object[2];
				LocalDate date = (LocalDate) object;
				date.getClass();
				((DateTimeParser) this.receiver).getClass();
				args[0] = date.getYear();
				args[1] = date.getMonthValue();
				// %04d pads the year to four digits and %02d pads the month to two, so a
				// single-digit month gets a leading zero.
				return String.format("%04d-%02d", Arrays.copyOf(args, 2));
			}
			case 5: {
				Object[] args = new Object[2];
				LocalDate date = (LocalDate) object;
				date.getClass();
				((DateTimeParser) this.receiver).getClass();
				// Uses the ISO week-based year, which can differ from getYear near the turn of a
				// year, so the year and week stay consistent.
				args[0] = date.get(IsoFields.WEEK_BASED_YEAR);
				args[1] = date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
				return String.format("%04d-W%02d", Arrays.copyOf(args, 2));
			}
			case 6: {
				LocalDate date = (LocalDate) object;
				date.getClass();
				((DateTimeParser) this.receiver).getClass();
				String formatted = date.format(DateTimeFormatter.ISO_LOCAL_DATE);
				formatted.getClass();
				return formatted;
			}
			case 7: {
				String text = (String) object;
				((DateTimeParser) this.receiver).getClass();
				// Null or empty text, and text YearMonth.parse rejects, give null; otherwise the
				// first day of the parsed month is returned.
				if (text != null) {
					if (text.length() <= 0) {
						text = null;
					}
					if (text != null) {
						Object parsed;
						try {
							parsed = YearMonth.parse(text).atDay(1);
						} catch (Throwable throwable) {
							parsed = new Failure2(throwable);
						}
						if (!(parsed instanceof Failure2)) {
							result = parsed;
						}
						result = (LocalDate) result;
					}
				}
				return result;
			}
			case 8: {
				String text = (String) object;
				((DateTimeParser) this.receiver).getClass();
				if (text != null) {
					kotlin.text.Regex weekPattern = DateTimeParser.weekPattern;
					weekPattern.getClass();
					// matchEntire runs only after the whole text matches; group 1 is read as the
					// year and group 2 as the week number.
					Matcher matcher = weekPattern.toPattern().matcher(text);
					matcher.getClass();
					MatchResult match;
					if (!matcher.matches()) {
						match = null;
					} else {
						match = weekPattern.matchEntire(text);
					}
					if (match != null) {
						int year = Integer.parseInt(match.getGroupValues().get(1));
						Object parsed;
						try {
							// The fourth of January always lies in ISO week 1, so setting the week
							// on it and then moving to Monday gives the first day of that week.
							parsed = LocalDate.of(year, 1, 4)
									.with(IsoFields.WEEK_OF_WEEK_BASED_YEAR,
									Long.parseLong(match.getGroupValues().get(2))).with(DayOfWeek.MONDAY);
						} catch (Throwable throwable) {
							parsed = new Failure2(throwable);
						}
						// Week 53 of a year with only 52 weeks rolls into week 1 of the next year,
						// so the year check below rejects it.
						LocalDate date = (LocalDate) (parsed instanceof Failure2 ? null : parsed);
						// The week must fall in the requested week-based year.
						if (date != null && date.get(IsoFields.WEEK_BASED_YEAR) == year) {
							result = date;
						}
					}
				}
				return result;
			}
			case 9: {
				String text = (String) object;
				((DateTimeParser) this.receiver).getClass();
				if (text != null) {
					if (text.length() <= 0) {
						text = null;
					}
					if (text != null) {
						Object parsed;
						try {
							parsed = LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE);
						} catch (Throwable throwable) {
							parsed = new Failure2(throwable);
						}
						if (!(parsed instanceof Failure2)) {
							result = parsed;
						}
						result = (LocalDate) result;
					}
				}
				return result;
			}
			case 10: {
				WebExtension extension = (WebExtension) object;
				extension.getClass();
				((ExtensionsActivity) this.receiver).updateExtension(extension);
				return unit;
			}
			case 11: {
				WebExtension extension = (WebExtension) object;
				extension.getClass();
				((ExtensionsActivity) this.receiver).confirmUninstall(extension);
				return unit;
			}
			case 12: {
				Set tableIdSet = (Set) object;
				tableIdSet.getClass();
				InvalidationTracker tracker = (InvalidationTracker) this.receiver;
				// Observers are copied to a list under observerLock, and the lock is released
				// before any remote call.
				ReentrantLock lock = tracker.observerLock;
				lock.lock();
				Iterable observers;
				try {
					observers = kotlin.collections.CollectionsKt.toList(tracker.observerMap.values());
				} finally {
					lock.unlock();
				}
				for (ObserverWrapper wrapper : (Iterable<ObserverWrapper>) observers) {
					wrapper.getClass();
					// tableIds and tableNames share an index; for example ids {3, 5} with names
					// {a, b} and a changed set {5} give {b}.
					int[] tableIds = wrapper.tableIds;
					int length = tableIds.length;
					Collection tables = kotlin.collections.SetsKt.emptySet();
					if (length != 0) {
						if (length != 1) {
							java.util.ArrayList<String> names = new java.util.ArrayList<>();
							int index = 0;
							for (int tableId : tableIds) {
								int next = index + 1;
								if (tableIdSet.contains(tableId)) {
									names.add(wrapper.tableNames[index]);
								}
								index = next;
							}
							tables = kotlin.collections.CollectionsKt.toSet(names);
						} else if (tableIdSet.contains(tableIds[0])) {
							tables = wrapper.singleTableSet;
						}
					}
					if (!tables.isEmpty()) {
						ObserverWrapper.Observer observer = wrapper.observer;
						observer.getClass();
						SessionHolder session = (SessionHolder) observer.target;
						// Stopped sessions are skipped and a null service sends nothing. A
						// RemoteException is only logged, so later observers are still notified.
						if (session.stopped.get()) {
							continue;
						}
						try {
							androidx.room.IMultiInstanceInvalidationService service = session.service;
							if (service != null) {
								service.broadcastInvalidation(session.clientId, (String[]) tables.toArray(new String[0]));
							}
						} catch (RemoteException e) {
							Log.w("ROOM", "Cannot broadcast invalidation", e);
						}
					}
				}
				return unit;
			}
			case 13: {
				Throwable throwable = (Throwable) object;
				((ErrorHandler) this.receiver).onError(throwable);
				return unit;
			}
			case 14: {
				View view = (View) object;
				view.getClass();
				WebAppListFragment fragment = (WebAppListFragment) this.receiver;
				fragment.getClass();
				// Scales the view from 1 to liftScale and raises its elevation from its current
				// value to 16, all together over 150 ms.
				AnimatorSet animatorSet = new AnimatorSet();
				float scale = fragment.liftScale;
				animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f, scale}),
						ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f, scale}),
						ObjectAnimator.ofFloat(view, "elevation", new float[]{view.getElevation(), 16f}));
				animatorSet.setDuration(150L);
				animatorSet.start();
				return unit;
			}
			default: {
				View view = (View) object;
				view.getClass();
				WebAppListFragment fragment = (WebAppListFragment) this.receiver;
				fragment.getClass();
				// Reverses the lift: scale goes from liftScale back to 1 and elevation from 16 to
				// 2 over 150 ms, whatever the current elevation.
				AnimatorSet animatorSet = new AnimatorSet();
				float scale = fragment.liftScale;
				animatorSet.playTogether(ObjectAnimator.ofFloat(view, "scaleX", new float[]{scale, 1.0f}),
						ObjectAnimator.ofFloat(view, "scaleY", new float[]{scale, 1.0f}),
						ObjectAnimator.ofFloat(view, "elevation", new float[]{16f, 2f}));
				animatorSet.setDuration(150L);
				animatorSet.start();
				return unit;
			}
		}
	}
}
