/*
 * Lists the chapters of the playing chapter's movie and reports a pick to the hosting activity.
 * onCreateView builds the list and its adapter, then starts an asynchronous request keyed by the
 * shared MoviePlayerActivity.chapterID. The JSON reply fills chapterIds and the titles adapter
 * side by side, so a list position is also an index into chapterIds. A click passes that id to the
 * activity, and the fragment closes only when it is shown as a dialog.
 */
package com.solderio.fragments;

import android.os.Bundle;
import android.support.v4.a.Utils;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.solderio.cartoonnetwork.MoviePlayerActivity;
import com.solderio.cartoonnetwork.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The episodes tab: the chapters of the movie that holds the playing chapter. Shown with
 * {@link #show}, as {@link ExplosisDialog} is, it is the episodes picker.
 */
public class ExplosisFragment extends DialogFragment implements OnItemClickListener {

	/**
	 * Kept in the same order as the titles adapter; it outlives view re-creation, but the adapter
	 * does not.
	 */
	private final List<String> chapterIds = new ArrayList<String>();
	private ArrayAdapter<String> titles;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ListView list = (ListView) inflater.inflate(R.layout.fragment_dialog, container, false);
		titles = new ArrayAdapter<String>(inflater.getContext(), R.layout.detail_item);
		list.setAdapter(titles);
		list.setOnItemClickListener(this);

		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("ah", "get");
		client.get(Utils.getDetailUrl(MoviePlayerActivity.chapterID), new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				try {
					JSONArray chapters = new JSONObject(responseString).getJSONArray("chapters");
					// Drops ids from an earlier view of this fragment, since the new adapter
					// starts empty and positions must line up.
					chapterIds.clear();
					for (int i = 0; i < chapters.length(); i++) {
						JSONObject chapter = chapters.getJSONObject(i);
						chapterIds.add(chapter.getString("id"));
						titles.add(chapter.getString("title"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// On failure nothing is shown, and the list stays empty.
			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
			}
		});
		return list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		((ExplosisListener) getActivity()).onExplosisListener(chapterIds.get(position));
		// The hosting activity must implement ExplosisListener or the cast above fails; as a tab
		// the fragment stays, and as a dialog it closes.
		if (getShowsDialog()) {
			dismiss();
		}
	}
}
