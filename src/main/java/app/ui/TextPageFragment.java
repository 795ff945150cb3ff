package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorratia.sundarkand.R;

public class TextPageFragment extends Fragment {

    public String text;
    public Context context;

    /**
     * The fragment manager rebuilds a restored fragment with this constructor; its text comes back
     * from the arguments.
     */
    public TextPageFragment() {
    }

    /**
     * Shows one page's text. The text is kept in the arguments and bound to pageText in
     * onCreateView.
     */
    public TextPageFragment(String text, Context context) {
        this.text = text;
        this.context = context;
        Bundle arguments = new Bundle();
        arguments.putString("text", text);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_text_page, container, false);
        super.onCreate(savedInstanceState);
        this.text = getArguments().getString("text");
        this.context = getContext();
        AnimationUtils.loadAnimation(this.context, R.anim.fade_in);
        ((TextView) view.findViewById(R.id.pageText)).setText(this.text);
        return view;
    }
}
