/*
 * Tests of how MoviePlayerActivity turns stream entries into playable addresses. The launch tests
 * run whole chapters through each route and read the address the video view ends up with. The
 * other tests feed one rule to parseFilm and getLinks directly. In a rule, r is the regex, ir the
 * group kept, d the decode step, i which match to keep and p a further rule run on the kept text;
 * links wraps the rule in a pd entry whose t equals the stream's parseType. decode, parseJsonData
 * and parserStream are also checked on their own.
 */
package com.solderio.cartoonnetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solderio.model.StreamObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class LinkRulesTest {

	/**
	 * The activity is built but not created, so no chapter loads; the tests use only its parsing
	 * and decoding methods.
	 */
	private final MoviePlayerActivity activity = Robolectric.buildActivity(MoviePlayerActivity.class).get();

	@Test
	public void aPageFetchAndAMatchGiveTheAddressThatPlays() throws Exception {
		assertEquals("http://videos.example/media/space-1.480.mp4", Host.waitForVideo(Host.launch("s1")));
	}

	@Test
	public void aReplacementAndADecodeGiveTheAddressThatPlays() throws Exception {
		assertEquals("http://videos.example/media/space-2.mp4?itag=22", Host.waitForVideo(Host.launch("s2")));
	}

	@Test
	public void theDirectLinkServerGivesTheAddressThatPlays() throws Exception {
		assertEquals("http://videos.example/media/space-4.360.mp4", Host.waitForVideo(Host.launch("s4")));
	}

	@Test
	public void chainedRulesFetchTheLinkThatTheFirstFound() throws Exception {
		assertEquals("http://videos.example/media/space-3.mp4?a=1&b=2", Host.waitForVideo(Host.launch("s3")));
	}

	@Test
	public void theIndexPicksOneMatchAndANegativeIndexKeepsThemAll() throws JSONException {
		String page = "x1.mp4 x2.mp4 x3.mp4";
		List<String> all = streams(links(page, rule("(x\\d)\\.mp4", 1, 0, -1, "{}")));
		// A negative index keeps all three matches; they are compared as a set because this test
		// does not fix their order.
		assertEquals(new HashSet<String>(Arrays.asList("x1", "x2", "x3")), new HashSet<String>(all));
		// Index 1 keeps the match that sits second in that full list.
		assertEquals(Arrays.asList(all.get(1)), streams(links(page, rule("(x\\d)\\.mp4", 1, 0, 1, "{}"))));
		// An index past the end, 9 with only 3 matches, keeps the last match.
		assertEquals(Arrays.asList(all.get(2)), streams(links(page, rule("(x\\d)\\.mp4", 1, 0, 9, "{}"))));
		// Group 0 is the whole match, extension included.
		assertEquals(Arrays.asList("x2.mp4"), streams(links("x2.mp4", rule("x\\d\\.mp4", 0, 0, 0, "{}"))));
	}

	@Test
	public void aChainWorksOnThePickedLinkAndANegativeIndexPicksTheFirst() throws JSONException {
		String next = rule("\\d", 0, 0, 0, "{}").toString();
		// The outer rule matches a7 and, because its index is negative inside a chain, passes only
		// its first match to the next rule, which finds 7; on its own, a negative index would keep
		// every match.
		assertEquals(Arrays.asList("7"), streams(links("a7", rule("a\\d", 0, 0, -1, next))));
	}

	@Test
	public void noMatchGivesNoLink() throws JSONException {
		assertTrue(links("nothing here", rule("(x\\d)\\.mp4", 1, 0, 0, "{}")).isEmpty());
		List<String> out = new ArrayList<String>();
		// Text that isn't JSON adds nothing to the list and throws nothing.
		activity.parseJsonData("not json", out);
		assertTrue(out.isEmpty());
	}

	@Test
	public void eachDecodeType() {
		assertEquals("a b/c", activity.decode("a%20b%2Fc", MoviePlayerActivity.DecodeType.URL_DECODE));
		// ESCAPTE_HTML decodes named entities, &eacute; included.
		assertEquals("a&b\"<é", activity.decode("a&amp;b&quot;&lt;&eacute;", MoviePlayerActivity.DecodeType.ESCAPTE_HTML));
		// Numeric entities, decimal or hex, are decoded in one pass only: &#x26;amp; becomes
		// &amp;, not &.
		assertEquals("a&b&amp;", activity.decode("a&#38;b&#x26;amp;", MoviePlayerActivity.DecodeType.ESCAPTE_HTML_NUMBER));
		// URL_ENCODE is form encoding: a space becomes + and / becomes %2F.
		assertEquals("a+b%2Fc", activity.decode("a b/c", MoviePlayerActivity.DecodeType.URL_ENCODE));
		assertEquals("http://v", activity.decode("aHR0cDovL3Y=", MoviePlayerActivity.DecodeType.BASE64_DECODE));
		// A decode type of 0 leaves the text as it is.
		assertEquals("as is", activity.decode("as is", 0));
	}

	@Test
	public void qualityIsNamedFromTheLink() {
		List<String> links = Arrays.asList("v?itag=18", "v?itag=22", "v?itag=34", "v?itag=35", "v?itag=36",
				"v?itag=37", "v.240.mp4", "v.360.mp4", "v.480.mp4", "v.720.mp4", "v.mp4");
		List<String> qualities = new ArrayList<String>();
		// Each quality is read from the link. itag 18 and 34 give 360p, 22 gives 720p, 35 gives
		// 480p, 36 gives 240p and 37 gives 1080p. A .240, .360, .480 or .720 before .mp4 gives
		// that number followed by p, and anything else gives Auto.
		for (StreamObject stream : activity.parserStream(links, "", "server")) {
			qualities.add(stream.quality);
		}
		assertEquals(Arrays.asList("360p", "720p", "360p", "480p", "240p", "1080p", "240p", "360p", "480p",
				"720p", "Auto"), qualities);
		// A quality passed in by the caller overrides whatever the link would give.
		assertEquals("HD", activity.parserStream(Arrays.asList("v.mp4"), "HD", "server").get(0).quality);
	}

	/** A rule of type 0, which works on the stream's own text. */
	private static JSONObject rule(String regex, int group, int decode, int index, String next)
			throws JSONException {
		// next is spliced in as raw JSON text, so it must itself be JSON, such as {} or another
		// rule's toString().
		return new JSONObject("{\"l\":0,\"rp\":\"\",\"p\":" + next + "}").put("r", regex).put("ir", group)
				.put("d", decode).put("i", index);
	}

	private List<StreamObject> links(String text, JSONObject rule) throws JSONException {
		StreamObject stream = new StreamObject();
		stream.stream = text;
		// This matches the t of the only pd entry built below, so getLinks applies that entry's
		// rule to this text.
		stream.parseType = 7;
		return activity.getLinks(stream, activity.parseFilm(new JSONObject().put("pd",
				new org.json.JSONArray().put(new JSONObject().put("t", 7).put("p", rule)))));
	}

	private static List<String> streams(List<StreamObject> links) {
		List<String> streams = new ArrayList<String>();
		for (StreamObject link : links) {
			streams.add(link.stream);
		}
		return streams;
	}
}
