// Stand-in for RxGallery, written for this project (system picker and camera, results through a headless fragment).
package com.marchinram.rxgallery;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * Picks media with the system picker or takes a photo with the camera app, and emits what comes
 * back. Each call returns a cold Maybe: subscribing (on the main thread, with the activity alive)
 * adds a headless fragment to the activity, which starts the picker or camera and completes the
 * Maybe from its onActivityResult, so the values arrive on the main thread. A cancelled pick or
 * capture completes empty; a picker or camera that cannot be started, or a photo file that cannot
 * be made, ends in onError. Disposing before the result removes the fragment and drops the result.
 */
@SuppressWarnings("deprecation")
public final class RxGallery {

    private static final String FRAGMENT_TAG = "com.marchinram.rxgallery.RxGallery.ResultFragment";

    /** Kinds of media the gallery picker may offer. */
    public enum MimeType {
        IMAGE("image/*"),
        VIDEO("video/*");

        private final String type;

        MimeType(String type) {
            this.type = type;
        }
    }

    private RxGallery() {
    }

    /**
     * Opens the system picker (ACTION_GET_CONTENT, openable items, EXTRA_ALLOW_MULTIPLE as given)
     * for the mime types given (all types when none is given) and emits the picked Uris, in the
     * picker's order; it completes empty when the pick is cancelled or returns nothing.
     */
    public static Maybe<List<Uri>> gallery(final Activity activity, final boolean multiSelectEnabled,
                                           final MimeType... mimeTypes) {
        return Maybe.create(new MaybeOnSubscribe<List<Uri>>() {
            @Override
            public void subscribe(final MaybeEmitter<List<Uri>> emitter) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (mimeTypes == null || mimeTypes.length == 0) {
                    intent.setType("*/*");
                } else if (mimeTypes.length == 1) {
                    intent.setType(mimeTypes[0].type);
                } else {
                    String[] types = new String[mimeTypes.length];
                    for (int i = 0; i < mimeTypes.length; i++) {
                        types[i] = mimeTypes[i].type;
                    }
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
                }
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelectEnabled);

                launch(activity, intent, emitter, new Callback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        List<Uri> uris = new ArrayList<Uri>();
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            ClipData clip = data.getClipData();
                            if (clip != null) {
                                for (int i = 0; i < clip.getItemCount(); i++) {
                                    Uri uri = clip.getItemAt(i).getUri();
                                    if (uri != null) {
                                        uris.add(uri);
                                    }
                                }
                            }
                            if (uris.isEmpty() && data.getData() != null) {
                                uris.add(data.getData());
                            }
                        }
                        if (uris.isEmpty()) {
                            emitter.onComplete();
                        } else {
                            emitter.onSuccess(uris);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        emitter.onError(error);
                    }
                });
            }
        });
    }

    /**
     * Starts the camera app (MediaStore.ACTION_IMAGE_CAPTURE) with a new, empty JPEG entry of the
     * MediaStore (a content Uri this call creates) as EXTRA_OUTPUT, and emits that Uri once the
     * photo is taken. On cancel the entry is deleted again and the Maybe completes empty. Below
     * Android 10 creating the entry needs WRITE_EXTERNAL_STORAGE; without it this ends in onError.
     */
    public static Maybe<Uri> photoCapture(final Activity activity) {
        return Maybe.create(new MaybeOnSubscribe<Uri>() {
            @Override
            public void subscribe(final MaybeEmitter<Uri> emitter) {
                final Context appContext = activity.getApplicationContext();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                final Uri output = appContext.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (output == null) {
                    emitter.onError(new IllegalStateException("Could not create a file for the photo"));
                    return;
                }

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                launch(activity, intent, emitter, new Callback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            emitter.onSuccess(output);
                        } else {
                            deleteQuietly(appContext, output);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        deleteQuietly(appContext, output);
                        emitter.onError(error);
                    }
                });
            }
        });
    }

    private static void deleteQuietly(Context context, Uri uri) {
        try {
            context.getContentResolver().delete(uri, null, null);
        } catch (RuntimeException ignored) {
            // The empty entry stays; nothing else depends on it.
        }
    }

    /** Adds a ResultFragment that starts the request, and removes it when the Maybe ends or is disposed. */
    private static void launch(Activity activity, Intent request, MaybeEmitter<?> emitter, Callback callback) {
        final ResultFragment fragment = new ResultFragment();
        fragment.request = request;
        fragment.callback = callback;
        android.app.FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                fragment.cancel();
            }
        });
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
            // The add runs with the transactions in progress; the fragment starts the request then.
        }
    }

    /** Receives the result of the started activity. */
    private interface Callback {
        void onResult(int resultCode, Intent data);

        void onError(Throwable error);
    }

    /**
     * Headless fragment that starts one request for a result and hands the result on. It is kept
     * across configuration changes; one restored without its caller (after the process was killed)
     * removes itself.
     */
    public static final class ResultFragment extends android.app.Fragment {

        private static final int REQUEST_CODE = 0x5247;

        Intent request;
        Callback callback;
        private boolean launched;
        private boolean removed;

        public ResultFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (callback == null) {
                removeSelf();
                return;
            }
            if (!launched) {
                launched = true;
                try {
                    startActivityForResult(request, REQUEST_CODE);
                } catch (RuntimeException e) {
                    Callback c = callback;
                    callback = null;
                    c.onError(e);
                    removeSelf();
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Callback c = callback;
            callback = null;
            if (c != null) {
                c.onResult(resultCode, data);
            }
            removeSelf();
        }

        /** Drops the caller; a fragment already added is removed at once, a pending one on creation. */
        void cancel() {
            callback = null;
            if (isAdded()) {
                removeSelf();
            }
        }

        private void removeSelf() {
            android.app.FragmentManager fm = getFragmentManager();
            if (removed || fm == null) {
                return;
            }
            removed = true;
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
