/*
 * Fetches a chapter's streams, lists each as server and quality, and hands the decoded result to
 * MoviePlayerActivity. onCreateView sets up the list, then refreshStream parses the reply with
 * Jackson and decodes each stream address and the config in place before storing the result on the
 * activity. A click passes the row position to the activity; that position is also the stream's
 * index in the result's data.
 */
package com.solderio.fragments;

import android.os.Bundle;
import android.support.v4.a.Utils;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.solderio.b.AppSettings;
import com.solderio.c.Tools;
import com.solderio.cartoonnetwork.MoviePlayerActivity;
import com.solderio.cartoonnetwork.R;
import com.solderio.model.StreamObject;
import com.solderio.model.StreamResult;

import java.io.IOException;

import org.apache.http.Header;

/**
 * The streams tab: the streams of the chapter that {@link MoviePlayerActivity#chapterID} names.
 * Shown with {@link #show}, as {@link StreamDialog} is, it is the streams picker.
 */
public class StreamFragment extends DialogFragment implements OnItemClickListener {

	/**
	 * Created in onCreateView, so refreshStream can run only after the view exists.
	 */
	private ArrayAdapter<String> rows;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ListView list = (ListView) inflater.inflate(R.layout.fragment_dialog, container, false);
		rows = new ArrayAdapter<String>(inflater.getContext(), R.layout.stream_item);
		list.setAdapter(rows);
		list.setOnItemClickListener(this);
		refreshStream(MoviePlayerActivity.chapterID);
		return list;
	}

	/**
	 * Loads the streams of a chapter, decoded, lists them and makes them the activity's.
	 */
	public void refreshStream(String chapterID) {
		// Taken now, while the fragment is attached, because the reply arrives later and is stored
		// on this activity.
		final MoviePlayerActivity activity = (MoviePlayerActivity) getActivity();
		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("ah", "get");
		client.get(Utils.getStreamUrl(chapterID), new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				ObjectMapper mapper = new ObjectMapper();
				// Fields that StreamResult lacks are skipped instead of failing the parse.
				mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				try {
					StreamResult result = mapper.readValue(responseString, StreamResult.class);
					// Clearing first makes a second refresh replace the rows rather than append to
					// them; rows are added in data order.
					rows.clear();
					for (StreamObject stream : result.data) {
						stream.stream = Tools.decodeBase64(stream.stream);
						rows.add(stream.server + " - " + stream.quality);
					}
					// A missing or empty cf falls back to the default config, which has no rules;
					// any other value is decoded like the streams.
					result.cf = TextUtils.isEmpty(result.cf) ? AppSettings.getInstance().defaultConfig
							: Tools.decodeBase64(result.cf);
					// Set only after every stream is decoded, so on a parse error the activity
					// keeps its previous result.
					activity.streamObject = result;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		((StreamListener) getActivity()).onStreamChangeListener(position);
		// The hosting activity must implement StreamListener, and only the dialog form closes
		// after a pick.
		if (getShowsDialog()) {
			dismiss();
		}
	}
}
