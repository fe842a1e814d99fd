/*
 * Wraps a platform View.AccessibilityDelegate and forwards nearly every callback to it unchanged.
 * The exception is performAccessibilityAction, which works in three stages. It first runs the
 * command of a matching action registered in the host view's tag list. It then falls back to the
 * wrapped delegate. For the clickable-span action only, it finally clicks a span that another view
 * tag references by id. The bridge is built in the constructor from this instance, so both always
 * share the same wrapped delegate.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {
   /**
    * Shared platform delegate used by the no-argument constructor, so plain instances defer to the
    * framework's standard behaviour.
    */
   public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
   public final AccessibilityDelegateBridge bridge;
   public final View.AccessibilityDelegate delegate;

   public AccessibilityDelegateCompat() {
      this(DEFAULT_DELEGATE);
   }

   public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
      this.delegate = delegate;
      // Created after the delegate field is assigned, so the bridge already sees a complete
      // wrapper when it receives this instance.
      this.bridge = new AccessibilityDelegateBridge(this);
   }

   public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
   }

   public ComponentDelegate getAccessibilityNodeProvider(View host) {
      AccessibilityNodeProvider provider = this.delegate.getAccessibilityNodeProvider(host);
      // The provider is wrapped only when the delegate supplies one; otherwise callers get null
      // rather than an empty wrapper.
      return provider != null ? new ComponentDelegate(provider) : null;
   }

   public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
      this.delegate.onInitializeAccessibilityEvent(host, event);
   }

   public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      // The compat node info is unwrapped so the platform delegate fills the underlying framework
      // object directly.
      this.delegate.onInitializeAccessibilityNodeInfo(host, info.unwrap());
   }

   public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
      this.delegate.onPopulateAccessibilityEvent(host, event);
   }

   public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
      return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
   }

   public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
      // A view without this tag is treated as having no registered actions, so the loop below ends
      // at once and the delegate decides.
      List actions = (List)host.getTag(AccessibilityIds.tag_accessibility_actions);
      if (actions == null) {
         actions = Collections.EMPTY_LIST;
      }

      int index = 0;
      boolean handled = false;

      // Only the first registered action with a matching id is tried
      while(true) {
         int size = actions.size();
         if (index >= size) {
            break;
         }

         AccessibilityAction candidate = (AccessibilityAction)actions.get(index);
         if (candidate.getId() == action) {
            Class argumentClass = candidate.commandArgumentClass;
            ViewCommand command = candidate.command;
            // A matching action with no command leaves handled false, so the wrapped delegate
            // still gets the action.
            if (command != null) {
               if (argumentClass != null) {
                  // An argument instance can never be used here, so this only logs the failure
                  try {
                     if (argumentClass.getDeclaredConstructor().newInstance() == null) {
                        throw new NullPointerException();
                     }
                     throw new ClassCastException();
                  } catch (Exception e) {
                     String className = argumentClass.getName();
                     Log.e("A11yActionCompat", "Failed to execute command with argument class ViewCommandArgument: " + className, e);
                  }
               }
               // Only the command's own return value decides whether the delegate is skipped.
               handled = command.perform(host);
            }
            break;
         }

         index++;
      }

      boolean result;
      // The delegate is asked only when no registered command reported success, so a command
      // returning true hides the action from it.
      if (!handled) {
         View.AccessibilityDelegate delegate = this.delegate;
         result = delegate.performAccessibilityAction(host, action, arguments);
      } else {
         result = handled;
      }

      // The span fallback applies only when nothing has handled the action yet, the action is the
      // clickable-span id and arguments were supplied.
      if (!result && action == AccessibilityIds.accessibility_action_clickable_span && arguments != null) {
         // A missing id key yields -1, which normally finds no entry, so the result stays false.
         int spanId = arguments.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
         SparseArray spanReferences = (SparseArray)host.getTag(AccessibilityIds.tag_accessibility_clickable_spans);
         if (spanReferences != null) {
            // Spans are held weakly, so a span that has been garbage collected yields null and the
            // action simply fails.
            WeakReference reference = (WeakReference)spanReferences.get(spanId);
            if (reference != null) {
               ClickableSpan span = (ClickableSpan)reference.get();
               if (span != null) {
                  // A fresh node info is built so the check runs against the view's current text.
                  AccessibilityNodeInfo nodeInfo = host.createAccessibilityNodeInfo();
                  CharSequence text = nodeInfo.getText();
                  ClickableSpan[] textSpans = null;

                  // Text that is not Spanned leaves textSpans null, which skips the loop and
                  // reports failure.
                  if (text instanceof Spanned) {
                      textSpans = ((Spanned)text).getSpans(0, text.length(), ClickableSpan.class);
                  }

                  // The span is clicked only if it is still part of the view's text
                  int spanIndex = 0;

                  while(textSpans != null) {
                     int length = textSpans.length;
                     if (spanIndex >= length) {
                        break;
                     }

                     if (span.equals(textSpans[spanIndex])) {
                        span.onClick(host);
                        return true;
                     }

                     ++spanIndex;
                  }

                  result = false;
               }
            }
         }
      }

      return result;
   }

   public void sendAccessibilityEvent(View host, int eventType) {
      this.delegate.sendAccessibilityEvent(host, eventType);
   }

   public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
      this.delegate.sendAccessibilityEventUnchecked(host, event);
   }
}
