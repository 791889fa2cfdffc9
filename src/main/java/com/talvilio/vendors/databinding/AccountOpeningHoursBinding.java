/*
 * Binds the views of the account_opening_hours layout to typed, final fields so callers can reach
 * them without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind finds
 * every required ID in a fixed order and builds the object only once all of them are present. The
 * first missing view ends the search with a NullPointerException that names its ID. The private
 * constructor sets every field once, and none changes afterwards.
 */
package com.talvilio.vendors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvilio.vendors.R;
import com.suke.widget.SwitchButton;

/**
 * Holds the layout's root plus forty views. For each weekday there is one SwitchButton and two
 * ImageViews and two TextViews whose names end in Open and Close. Five more views fall outside
 * that pattern.
 */
public final class AccountOpeningHoursBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to ConstraintLayout; it is private and reached only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.OphHr. It is the first lookup in bind, so a layout that lacks it is
     * reported before any other missing view.
     */
    @NonNull
    public final TextView OphHr;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ConstraintLayout clTopBar;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView ivBack;

    /**
     * The fourteen ImageView fields pair each weekday's Close and Open views. bind finds them day
     * by day in alphabetical order, Close before Open for each day.
     */
    @NonNull
    public final ImageView ivFriClose;

    @NonNull
    public final ImageView ivFriOpen;

    @NonNull
    public final ImageView ivMonClose;

    @NonNull
    public final ImageView ivMonOpen;

    @NonNull
    public final ImageView ivSatClose;

    @NonNull
    public final ImageView ivSatOpen;

    @NonNull
    public final ImageView ivSunClose;

    @NonNull
    public final ImageView ivSunOpen;

    @NonNull
    public final ImageView ivThuClose;

    @NonNull
    public final ImageView ivThuOpen;

    @NonNull
    public final ImageView ivTueClose;

    @NonNull
    public final ImageView ivTueOpen;

    @NonNull
    public final ImageView ivWedClose;

    @NonNull
    public final ImageView ivWedOpen;

    /**
     * The seven SwitchButton fields are looked up in alphabetical order of their IDs, Friday first
     * and Wednesday last. A missing switch is reported in that same order.
     */
    @NonNull
    public final SwitchButton swFriday;

    @NonNull
    public final SwitchButton swMonday;

    @NonNull
    public final SwitchButton swSaturday;

    @NonNull
    public final SwitchButton swSunday;

    @NonNull
    public final SwitchButton swThursday;

    @NonNull
    public final SwitchButton swTuesday;

    @NonNull
    public final SwitchButton swWednesday;

    /**
     * The fourteen TextView fields follow the same pairing and order as the ImageViews. They are
     * the last lookups in bind, so tvWedOpen is the final check before the object is built.
     */
    @NonNull
    public final TextView tvFriClose;

    @NonNull
    public final TextView tvFriOpen;

    @NonNull
    public final TextView tvMonClose;

    @NonNull
    public final TextView tvMonOpen;

    @NonNull
    public final TextView tvSatClose;

    @NonNull
    public final TextView tvSatOpen;

    @NonNull
    public final TextView tvSunClose;

    @NonNull
    public final TextView tvSunOpen;

    @NonNull
    public final TextView tvThuClose;

    @NonNull
    public final TextView tvThuOpen;

    @NonNull
    public final TextView tvTueClose;

    @NonNull
    public final TextView tvTueOpen;

    @NonNull
    public final TextView tvWedClose;

    @NonNull
    public final TextView tvWedOpen;

    private AccountOpeningHoursBinding(@NonNull ConstraintLayout rootView, @NonNull TextView OphHr,
            @NonNull Button btnSave, @NonNull ConstraintLayout clTopBar, @NonNull TextView header,
            @NonNull ImageView ivBack, @NonNull ImageView ivFriClose, @NonNull ImageView ivFriOpen,
            @NonNull ImageView ivMonClose, @NonNull ImageView ivMonOpen, @NonNull ImageView ivSatClose,
            @NonNull ImageView ivSatOpen, @NonNull ImageView ivSunClose, @NonNull ImageView ivSunOpen,
            @NonNull ImageView ivThuClose, @NonNull ImageView ivThuOpen, @NonNull ImageView ivTueClose,
            @NonNull ImageView ivTueOpen, @NonNull ImageView ivWedClose, @NonNull ImageView ivWedOpen,
            @NonNull SwitchButton swFriday, @NonNull SwitchButton swMonday, @NonNull SwitchButton swSaturday,
            @NonNull SwitchButton swSunday, @NonNull SwitchButton swThursday, @NonNull SwitchButton swTuesday,
            @NonNull SwitchButton swWednesday, @NonNull TextView tvFriClose, @NonNull TextView tvFriOpen,
            @NonNull TextView tvMonClose, @NonNull TextView tvMonOpen, @NonNull TextView tvSatClose,
            @NonNull TextView tvSatOpen, @NonNull TextView tvSunClose, @NonNull TextView tvSunOpen,
            @NonNull TextView tvThuClose, @NonNull TextView tvThuOpen, @NonNull TextView tvTueClose,
            @NonNull TextView tvTueOpen, @NonNull TextView tvWedClose, @NonNull TextView tvWedOpen) {
        this.rootView = rootView;
        this.OphHr = OphHr;
        this.btnSave = btnSave;
        this.clTopBar = clTopBar;
        this.header = header;
        this.ivBack = ivBack;
        this.ivFriClose = ivFriClose;
        this.ivFriOpen = ivFriOpen;
        this.ivMonClose = ivMonClose;
        this.ivMonOpen = ivMonOpen;
        this.ivSatClose = ivSatClose;
        this.ivSatOpen = ivSatOpen;
        this.ivSunClose = ivSunClose;
        this.ivSunOpen = ivSunOpen;
        this.ivThuClose = ivThuClose;
        this.ivThuOpen = ivThuOpen;
        this.ivTueClose = ivTueClose;
        this.ivTueOpen = ivTueOpen;
        this.ivWedClose = ivWedClose;
        this.ivWedOpen = ivWedOpen;
        this.swFriday = swFriday;
        this.swMonday = swMonday;
        this.swSaturday = swSaturday;
        this.swSunday = swSunday;
        this.swThursday = swThursday;
        this.swTuesday = swTuesday;
        this.swWednesday = swWednesday;
        this.tvFriClose = tvFriClose;
        this.tvFriOpen = tvFriOpen;
        this.tvMonClose = tvMonClose;
        this.tvMonOpen = tvMonOpen;
        this.tvSatClose = tvSatClose;
        this.tvSatOpen = tvSatOpen;
        this.tvSunClose = tvSunClose;
        this.tvSunOpen = tvSunOpen;
        this.tvThuClose = tvThuClose;
        this.tvThuOpen = tvThuOpen;
        this.tvTueClose = tvTueClose;
        this.tvTueOpen = tvTueOpen;
        this.tvWedClose = tvWedClose;
        this.tvWedOpen = tvWedOpen;
    }

    /**
     * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout params from
     * a parent, and the caller must place the returned root.
     */
    @NonNull
    public static AccountOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params from the
     * parent's type, while the explicit addView below handles attachment. When attachToParent is
     * true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static AccountOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_opening_hours, parent, false);
        if (attachToParent) {
            // The root is added before bind runs. If a view is then missing, the exception is
            // thrown while the root is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required ID with findViewById, which searches rootView and its descendants, in
     * the order the lookups appear. Each result is assigned to a typed local, so a view of the
     * wrong class throws ClassCastException rather than returning null. rootView itself must be a
     * ConstraintLayout, or the cast in the return throws.
     */
    @NonNull
    public static AccountOpeningHoursBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name below.
        int id;
        // break missingId leaves this block and skips the return. Control therefore reaches the
        // throw below only when a view is missing, and id still holds that view's ID.
        missingId: {
            id = R.id.OphHr;
            TextView OphHr = rootView.findViewById(id);
            if (OphHr == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.clTopBar;
            ConstraintLayout clTopBar = rootView.findViewById(id);
            if (clTopBar == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivFriClose;
            ImageView ivFriClose = rootView.findViewById(id);
            if (ivFriClose == null) {
                break missingId;
            }

            id = R.id.ivFriOpen;
            ImageView ivFriOpen = rootView.findViewById(id);
            if (ivFriOpen == null) {
                break missingId;
            }

            id = R.id.ivMonClose;
            ImageView ivMonClose = rootView.findViewById(id);
            if (ivMonClose == null) {
                break missingId;
            }

            id = R.id.ivMonOpen;
            ImageView ivMonOpen = rootView.findViewById(id);
            if (ivMonOpen == null) {
                break missingId;
            }

            id = R.id.ivSatClose;
            ImageView ivSatClose = rootView.findViewById(id);
            if (ivSatClose == null) {
                break missingId;
            }

            id = R.id.ivSatOpen;
            ImageView ivSatOpen = rootView.findViewById(id);
            if (ivSatOpen == null) {
                break missingId;
            }

            id = R.id.ivSunClose;
            ImageView ivSunClose = rootView.findViewById(id);
            if (ivSunClose == null) {
                break missingId;
            }

            id = R.id.ivSunOpen;
            ImageView ivSunOpen = rootView.findViewById(id);
            if (ivSunOpen == null) {
                break missingId;
            }

            id = R.id.ivThuClose;
            ImageView ivThuClose = rootView.findViewById(id);
            if (ivThuClose == null) {
                break missingId;
            }

            id = R.id.ivThuOpen;
            ImageView ivThuOpen = rootView.findViewById(id);
            if (ivThuOpen == null) {
                break missingId;
            }

            id = R.id.ivTueClose;
            ImageView ivTueClose = rootView.findViewById(id);
            if (ivTueClose == null) {
                break missingId;
            }

            id = R.id.ivTueOpen;
            ImageView ivTueOpen = rootView.findViewById(id);
            if (ivTueOpen == null) {
                break missingId;
            }

            id = R.id.ivWedClose;
            ImageView ivWedClose = rootView.findViewById(id);
            if (ivWedClose == null) {
                break missingId;
            }

            id = R.id.ivWedOpen;
            ImageView ivWedOpen = rootView.findViewById(id);
            if (ivWedOpen == null) {
                break missingId;
            }

            id = R.id.swFriday;
            SwitchButton swFriday = rootView.findViewById(id);
            if (swFriday == null) {
                break missingId;
            }

            id = R.id.swMonday;
            SwitchButton swMonday = rootView.findViewById(id);
            if (swMonday == null) {
                break missingId;
            }

            id = R.id.swSaturday;
            SwitchButton swSaturday = rootView.findViewById(id);
            if (swSaturday == null) {
                break missingId;
            }

            id = R.id.swSunday;
            SwitchButton swSunday = rootView.findViewById(id);
            if (swSunday == null) {
                break missingId;
            }

            id = R.id.swThursday;
            SwitchButton swThursday = rootView.findViewById(id);
            if (swThursday == null) {
                break missingId;
            }

            id = R.id.swTuesday;
            SwitchButton swTuesday = rootView.findViewById(id);
            if (swTuesday == null) {
                break missingId;
            }

            id = R.id.swWednesday;
            SwitchButton swWednesday = rootView.findViewById(id);
            if (swWednesday == null) {
                break missingId;
            }

            id = R.id.tvFriClose;
            TextView tvFriClose = rootView.findViewById(id);
            if (tvFriClose == null) {
                break missingId;
            }

            id = R.id.tvFriOpen;
            TextView tvFriOpen = rootView.findViewById(id);
            if (tvFriOpen == null) {
                break missingId;
            }

            id = R.id.tvMonClose;
            TextView tvMonClose = rootView.findViewById(id);
            if (tvMonClose == null) {
                break missingId;
            }

            id = R.id.tvMonOpen;
            TextView tvMonOpen = rootView.findViewById(id);
            if (tvMonOpen == null) {
                break missingId;
            }

            id = R.id.tvSatClose;
            TextView tvSatClose = rootView.findViewById(id);
            if (tvSatClose == null) {
                break missingId;
            }

            id = R.id.tvSatOpen;
            TextView tvSatOpen = rootView.findViewById(id);
            if (tvSatOpen == null) {
                break missingId;
            }

            id = R.id.tvSunClose;
            TextView tvSunClose = rootView.findViewById(id);
            if (tvSunClose == null) {
                break missingId;
            }

            id = R.id.tvSunOpen;
            TextView tvSunOpen = rootView.findViewById(id);
            if (tvSunOpen == null) {
                break missingId;
            }

            id = R.id.tvThuClose;
            TextView tvThuClose = rootView.findViewById(id);
            if (tvThuClose == null) {
                break missingId;
            }

            id = R.id.tvThuOpen;
            TextView tvThuOpen = rootView.findViewById(id);
            if (tvThuOpen == null) {
                break missingId;
            }

            id = R.id.tvTueClose;
            TextView tvTueClose = rootView.findViewById(id);
            if (tvTueClose == null) {
                break missingId;
            }

            id = R.id.tvTueOpen;
            TextView tvTueOpen = rootView.findViewById(id);
            if (tvTueOpen == null) {
                break missingId;
            }

            id = R.id.tvWedClose;
            TextView tvWedClose = rootView.findViewById(id);
            if (tvWedClose == null) {
                break missingId;
            }

            id = R.id.tvWedOpen;
            TextView tvWedOpen = rootView.findViewById(id);
            if (tvWedOpen == null) {
                break missingId;
            }

            // Reached only when all forty lookups have succeeded. The argument order must match
            // the constructor's parameter order exactly.
            return new AccountOpeningHoursBinding((ConstraintLayout) rootView, OphHr, btnSave,
                    clTopBar, header, ivBack, ivFriClose, ivFriOpen, ivMonClose, ivMonOpen,
                    ivSatClose, ivSatOpen, ivSunClose, ivSunOpen, ivThuClose, ivThuOpen,
                    ivTueClose, ivTueOpen, ivWedClose, ivWedOpen, swFriday, swMonday, swSaturday,
                    swSunday, swThursday, swTuesday, swWednesday, tvFriClose, tvFriOpen,
                    tvMonClose, tvMonOpen, tvSatClose, tvSatOpen, tvSunClose, tvSunOpen, tvThuClose,
                    tvThuOpen, tvTueClose, tvTueOpen, tvWedClose, tvWedOpen);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry. For
        // example, if OphHr is found but btnSave is not, id still holds R.id.btnSave and the
        // message ends in id/btnSave. If the ID has no resource, this call throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here means a required view is absent from the layout, not that
        // an argument was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
