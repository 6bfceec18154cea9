package com.prinonia.mobile.epc.widget;

/**
 * Base of this library's dialogs (the guide masks).
 */
public class DialogFragment extends androidx.fragment.app.DialogFragment {
}
