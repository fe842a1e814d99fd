package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

/**
 * Controller class for managing dialog layout and interactions.
 *
 */
public final class AlertDialogController {
	public boolean forceDismiss = false;
	public final Context context; // Context for inflating and styling
	public final DialogHost dialog; // Associated dialog host
	public final DismissRunnable dismissRunnable;
	public final Window window; // Dialog window
	public final int layout; // Layout resource for the dialog
	public final ButtonHandler buttonHandler; // Handles button clicks
	public final int listLayout; // Layout for list-based dialogs
	public final int multiChoiceLayout; // Layout for multi-choice lists
	public final int singleChoiceLayout; // Layout for single-choice lists
	public final int listItemLayout; // Layout for individual list items
	public final boolean showTitle;// Flag to show or hide the title
	public NestedScrollView scrollView; // Scroll view for content
	public TextView titleView; // TextView for title
	public TextView messageView; // TextView for message
	public View customView; // Custom view to be added to the dialog
	public RecycleListView listView; // ListView for list dialogs
	public ListAdapter listAdapter; // Adapter for list-based dialogs
	public int checkedItem = -1; // Checked item index for list dialogs
	public ImageView iconView;
	public Drawable icon;
	public CharSequence title;
	public CharSequence message;
	public CharSequence positiveButtonText;
	public Message positiveButtonMessage;
	public CharSequence negativeButtonText;
	public Message negativeButtonMessage;
	public CharSequence neutralButtonText;
	public Message neutralButtonMessage;
	public Button positiveButton;
	public Button negativeButton;
	public Button neutralButton;

	public View customPanel;

	// Constructor to initialize dialog and context
	public AlertDialogController(Context context, DialogHost dialog, Window window) {
		// Created before any other field is set.
		dismissRunnable = new DismissRunnable(this, 1);
		this.context = context;
		this.dialog = dialog;
		this.window = window;
		ButtonHandler handler = new ButtonHandler();
		// A weak reference, so queued button messages do not keep the dialog reachable.
		handler.dialogRef = new WeakReference<>(dialog);
		this.buttonHandler = handler;
		// Reads the alertDialogStyle theme attributes. Each layout lookup defaults to 0 (no
		// resource), and showTitle defaults to true.
		TypedArray ta = context.obtainStyledAttributes(null, AttrStyleables.AlertDialog, AttrIds.alertDialogStyle, 0);
		this.layout = ta.getResourceId(AttrStyleables.AlertDialog_android_layout, 0);
		ta.getResourceId(AttrStyleables.AlertDialog_buttonPanelSideLayout, 0);
		this.listLayout = ta.getResourceId(AttrStyleables.AlertDialog_listLayout, 0);
		this.multiChoiceLayout = ta.getResourceId(AttrStyleables.AlertDialog_multiChoiceItemLayout, 0);
		this.singleChoiceLayout = ta.getResourceId(AttrStyleables.AlertDialog_singleChoiceItemLayout, 0);
		this.listItemLayout = ta.getResourceId(AttrStyleables.AlertDialog_listItemLayout, 0);
		this.showTitle = ta.getBoolean(AttrStyleables.AlertDialog_showTitle, true);
		ta.getDimensionPixelSize(AttrStyleables.AlertDialog_buttonIconDimen, 0);
		// Every read has to come before recycle. The array must not be touched after this.
		ta.recycle();
		// Window features must be requested before content is installed, so this runs at
		// construction.
		dialog.getDelegate().requestWindowFeature(1);
	}


	// Checks whether a view or any of its descendants is a text editor
	public static boolean hasEditText(View view)
	{
		// Depth-first search. The view itself is checked first, then its children from last to
		// first, stopping at the first editor found.
		if (view.onCheckIsTextEditor())
		{
			return true;
		}
		if (!(view instanceof ViewGroup))
		{
			return false;
		}
		ViewGroup group = (ViewGroup)view;
		// Counting down from the child count keeps getChildAt(i - 1) in range. With 0 children the
		// loop never runs.
		for (int i = group.getChildCount(); i > 0; i--)
		{
			if (hasEditText(group.getChildAt(i - 1)))
			{
				return true;
			}
		}
		return false;
	}


	// Returns the panel to use, inflating stubs; when a panel is given, the other view is detached from its parent
	public static ViewGroup prepareCustomPanel(View panel, View view)
	{
		// With no panel, the view is used instead. If both are null, the result is null. A
		// non-ViewGroup view fails the cast.
		if (panel == null)
		{
			return (ViewGroup)((view instanceof ViewStub) ? ((ViewStub)view).inflate() : view);
		}
		if (view != null)
		{
			// Detached so the view is not left in its old parent next to the chosen panel.
			ViewParent parent = view.getParent();
			if (parent instanceof ViewGroup)
			{
				((ViewGroup)parent).removeView(view);
			}
		}
		// Inflating a ViewStub swaps it for the inflated layout in its parent. A stub can inflate
		// only once.
		return (ViewGroup)((panel instanceof ViewStub) ? ((ViewStub)panel).inflate() : panel);
	}


	// Sets a button with text and a listener for a specific button type
	public final void setButton(int i, CharSequence text, DialogInterface.OnClickListener listener) {
		// Without a listener the button keeps its text but gets no message.
		Message message = null;
		if (listener != null) {
			message = this.buttonHandler.obtainMessage(i, listener);
		}
		// -1 sets the positive button, -2 the negative and -3 the neutral. Any other value goes to
		// failIllegalArgumentMessage and stores nothing.
		if (i != -3) {
			if (i != -2) {
				if (i == -1) {
					this.positiveButtonText = text;
					this.positiveButtonMessage = message;
					return;
				}
				DialogUtils.failIllegalArgumentMessage("Button does not exist");
				return;
			}
			this.negativeButtonText = text;
			this.negativeButtonMessage = message;
			return;
		}
		this.neutralButtonText = text;
		this.neutralButtonMessage = message;
	}

	// appcompat AlertController's parts under the names BufferHolder's buildAlertDialog sets them by.
	public View customTitleView;
	public boolean viewSpacingSpecified;

	public int getMultiChoiceItemLayout() {
		return multiChoiceLayout;
	}

	public int getSingleChoiceItemLayout() {
		return singleChoiceLayout;
	}

	public ListAdapter getAdapter() {
		return listAdapter;
	}

	public void setAdapter(ListAdapter adapter) {
		listAdapter = adapter;
	}

	public View getView() {
		return customView;
	}

	public void setView(View view) {
		customView = view;
	}
}
