/*
 * Empty base over the AndroidX DialogFragment that changes no behaviour.
 */
package com.free.vpn.base.widget;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
