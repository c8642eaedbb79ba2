// Stand-in for RongCloud's IM SDK (IMKit fragment base; the RongCloud IM service is not available here): a support Fragment that knows the rong:// Uri it shows.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.support.v4.app.Fragment;

public class UriFragment extends Fragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /** The Uri set on the fragment, else the data Uri its activity was started with. */
    public Uri getUri() {
        if (uri == null && getActivity() != null && getActivity().getIntent() != null) {
            return getActivity().getIntent().getData();
        }
        return uri;
    }
}
