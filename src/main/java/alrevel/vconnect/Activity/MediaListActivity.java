/*
 * Lists media files passed as JSON in the "data" extra. initList parses that extra into File
 * objects and binds them to a one-column RecyclerView through MediaListAdapter. No requests are
 * made here, and httpResponse does nothing.
 */
package alrevel.vconnect.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import alrevel.vconnect.Adapter.MediaListAdapter;
import alrevel.vconnect.Models.TimeLinePojo.File;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseActivity;
import alrevel.vconnect.Utils.FontUtils.CustomApplication;
import alrevel.vconnect.databinding.ActivityMediaListBinding;

public class MediaListActivity extends BaseActivity {
    ActivityMediaListBinding mediaListBinding;
    GridLayoutManager mGrid;
    private MediaListAdapter mAdapter;
    public ArrayList<File> mediaFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaListBinding = DataBindingUtil.setContentView(this, R.layout.activity_media_list);
        mediaListBinding.included.txtHeader.setText(R.string.app_name);

        initList();
    }

    private void initList() {
        // clear empties only the initial list; when extras exist, the parse below replaces
        // mediaFiles with a new list.
        mediaFiles.clear();

        // Without extras no layout manager or adapter is attached, so the list shows nothing.
        if (getIntent().getExtras() != null) {
            // The TypeToken keeps the generic element type, so Gson builds File objects rather
            // than generic maps.
            mediaFiles = gson.fromJson(getIntent().getStringExtra("data"), new TypeToken<List<File>>() {
            }.getType());
            httpRequests = new HTTPRequests(this);
            mGrid = new GridLayoutManager(CustomApplication.getContext(), 1);
            mediaListBinding.rcView.setLayoutManager(mGrid);
            mediaListBinding.rcView.setHasFixedSize(true);
            mAdapter = new MediaListAdapter(this, mediaFiles);
            mediaListBinding.rcView.setAdapter(mAdapter);
        }


    }

    @Override
    public void httpResponse(String type, Response response) {

    }

}
