package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rampant.car.smart.player.R;

/**
 * Binding for a stream format card with a FrameLayout root, a LinearLayout and a text view. Both
 * children must exist, or bind throws.
 */
public final class StreamFormatBinding implements h.s0.c {
    @h.b.m0
    private final FrameLayout rootView;

    @h.b.m0
    public final LinearLayout sfLinear;

    @h.b.m0
    public final TextView sfText;

    private StreamFormatBinding(@h.b.m0 FrameLayout rootView, @h.b.m0 LinearLayout sfLinear,
            @h.b.m0 TextView sfText) {
        this.rootView = rootView;
        this.sfLinear = sfLinear;
        this.sfText = sfText;
    }

    /**
     * The root must be a FrameLayout. The cast happens only after both lookups succeed, so a
     * missing child is reported before a wrong root type.
     */
    @h.b.m0
    public static StreamFormatBinding bind(@h.b.m0 View rootView) {
        int id = R.id.sf_linear;
        LinearLayout sfLinear = (LinearLayout) rootView.findViewById(id);
        if (sfLinear != null) {
            id = R.id.sf_text;
            TextView sfText = (TextView) rootView.findViewById(id);
            if (sfText != null) {
                return new StreamFormatBinding((FrameLayout) rootView, sfLinear, sfText);
            }
        }
        // The id names the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @h.b.m0
    public static StreamFormatBinding inflate(@h.b.m0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null. The root is added after inflating with
     * false, so that bind gets the card root.
     */
    @h.b.m0
    public static StreamFormatBinding inflate(@h.b.m0 LayoutInflater inflater,
            @h.b.o0 ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.cardview_stream_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @h.b.m0
    @Override
    public FrameLayout a() {
        return rootView;
    }
}
