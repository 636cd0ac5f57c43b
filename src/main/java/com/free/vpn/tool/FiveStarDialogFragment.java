/*
 * Shows a non-cancelable five-star rating dialog positioned near the top of the screen. showDialog
 * creates and shows the dialog and bumps a persisted show counter. Once the activity exists, the
 * star views are looked up and given listeners, and the window is sized. A star tap records that
 * the user rated, lights every star up to the tapped one and disables all stars. After half a
 * second, four or five stars open a store rating guide and one to three stars open a feedback
 * form, and then the dialog dismisses.
 */
package com.free.vpn.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.free.vpn.ad.prefs.PrefKeys;
import com.free.vpn.base.app.BaseApplication;
import com.free.vpn.base.util.HandlerHelper;
import com.free.vpn.base.widget.BaseDialogFragment;
import com.free.vpn.base.widget.RatingGuideToast;
import com.free.vpn.common.more.feedback.FeedbackActivity;
import com.free.vpn.data.store.KeyValueStore;
import com.free.vpn.fastvpn.R;

public class FiveStarDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private Context context;

    private ImageView oneStarView;
    private ImageView twoStarView;
    private ImageView threeStarView;
    private ImageView fourStarView;
    private ImageView fiveStarView;

    /**
     * Relies on findStarViews having run first; otherwise the star fields are still null and
     * setOnClickListener throws.
     */
    private void setupClickListeners() {
        getView().findViewById(R.id.star_close_btn).setOnClickListener(view -> dismiss());
        oneStarView.setOnClickListener(this);
        twoStarView.setOnClickListener(this);
        threeStarView.setOnClickListener(this);
        fourStarView.setOnClickListener(this);
        fiveStarView.setOnClickListener(this);
    }

    private void findStarViews() {
        // Returns early when the view is not yet created, which leaves all star fields null.
        if (getView() == null) {
            return;
        }
        oneStarView = getView().findViewById(R.id.one_call_result_imageView);
        twoStarView = getView().findViewById(R.id.two_call_result_imageView);
        threeStarView = getView().findViewById(R.id.three_call_result_imageView);
        fourStarView = getView().findViewById(R.id.four_call_result_imageView);
        fiveStarView = getView().findViewById(R.id.five_call_result_imageView);
    }

    private void configureWindowLayout() {
        Window window = getDialog().getWindow();
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        // Width is 80% of the screen width in integer math; for example, on a 1080-pixel-wide
        // screen, 1080 * 8 / 10 = 864.
        params.width = metric.widthPixels * 8 / 10;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With TOP gravity, this margin pushes the dialog down by a quarter of the container
        // height.
        params.verticalMargin = 0.25f;
        window.setAttributes(params);
    }

    private void incrementRatingShownCount() {
        // Read-modify-write with a default of 0, so the first show stores 1.
        int ratingShown = SPUtils.getInstance().getInt(PrefKeys.KEY_RATE_SHOW_COUNT, 0);
        SPUtils.getInstance().put(PrefKeys.KEY_RATE_SHOW_COUNT, ratingShown + 1);
    }

    private void disableStars() {
        fiveStarView.setEnabled(false);
        fourStarView.setEnabled(false);
        threeStarView.setEnabled(false);
        twoStarView.setEnabled(false);
        oneStarView.setEnabled(false);
    }

    public static FiveStarDialogFragment showDialog(Context context, FragmentManager manager) {
        FiveStarDialogFragment dialog = new FiveStarDialogFragment();
        dialog.withContext(context);
        dialog.show(manager, FiveStarDialogFragment.class.getSimpleName());
        // Counted as soon as the show is requested, whether or not the user later taps a star.
        dialog.incrementRatingShownCount();
        return dialog;
    }

    public FiveStarDialogFragment withContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the views must be found before listeners are attached, and by this point
        // the dialog window exists for the layout changes.
        findStarViews();
        setupClickListeners();
        // Back presses and outside taps do not close the dialog; only the close button or a star
        // tap dismisses it.
        setCancelable(false);
        configureWindowLayout();
    }


    @Override
    public void onClick(View view) {
        // Stored before the tapped star is checked, so any tap, even one star, marks the user as
        // rated.
        KeyValueStore.put(PrefKeys.KEY_RATED, Boolean.TRUE);
        // Falls through so every star up to the clicked one is highlighted
        switch (view.getId()) {
            case R.id.five_call_result_imageView:
                fiveStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.four_call_result_imageView:
                fourStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.three_call_result_imageView:
                threeStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.two_call_result_imageView:
                twoStarView.setImageResource(R.mipmap.ic_rate_select);
            case R.id.one_call_result_imageView:
                oneStarView.setImageResource(R.mipmap.ic_rate_select);
        }

        // Stops a second tap within the 500 ms delay from scheduling another action and dismissal.
        disableStars();
        // The delay keeps the highlighted stars visible briefly before the follow-up screen opens.
        HandlerHelper.getMainHandler().postDelayed(() -> {
            switch (view.getId()) {
                case R.id.five_call_result_imageView:
                case R.id.four_call_result_imageView:
                    RatingGuideToast.go(getActivity(), "com.South.Africa.vpn.free.vpn.proxy");
                    break;
                case R.id.three_call_result_imageView:
                case R.id.two_call_result_imageView:
                case R.id.one_call_result_imageView:
                    // Started from the application instance rather than from the hosting activity.
                    FeedbackActivity.launch(
                            BaseApplication.getInstance(),
                            "https://docs.google.com/forms/d/e/FORM_ID/viewform?usp=sf_link"
                    );
                    break;
            }

            dismiss();
        }, 500);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Has to happen before the content view is returned, because window features can only be
        // requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_five_star, container, false);
    }
}
