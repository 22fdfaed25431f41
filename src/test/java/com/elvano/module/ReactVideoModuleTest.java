package com.elvano.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.elvano.AppStart;
import com.elvano.ReactNativeActivity;
import com.facebook.react.bridge.WritableNativeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** nativeVideo starts a viewer for the url with the video type. */
@RunWith(RobolectricTestRunner.class)
public class ReactVideoModuleTest {

    @Test
    public void nativeVideoStartsViewIntentWithType() {
        ReactNativeActivity activity = AppStart.start().get();
        ReactVideoModule module = AppStart.module(activity, ReactVideoModule.class);
        WritableNativeMap param = new WritableNativeMap();
        param.putString("url", "http://127.0.0.1/v.mp4");
        param.putString("type", "mp4");
        module.nativeVideo(param);
        // getNextStartedActivity takes the intent off the queue, so each later check sees only
        // what the following call started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://127.0.0.1/v.mp4"), intent.getData());
        assertEquals("video/mp4", intent.getType());

        WritableNativeMap noType = new WritableNativeMap();
        noType.putString("url", "http://127.0.0.1/v.mp4");
        module.nativeVideo(noType);
        assertEquals("video/*", shadowOf(activity).getNextStartedActivity().getType());

        // An empty map has no url, and the null from getNextStartedActivity shows no intent was
        // queued; the call also returns without throwing.
        module.nativeVideo(new WritableNativeMap());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
