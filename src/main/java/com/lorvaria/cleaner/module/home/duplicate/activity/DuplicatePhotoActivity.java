/*
 * Counts photos in the shared DCIM folder tree whose bytes match a photo already seen. A click on
 * the action button starts a background thread that walks the folders recursively. It hashes each
 * photo file with MD5 and counts every hash already in the set, and the count is then shown on the
 * main thread. The cancel button goes through cancelTask, which stops the walk between files and
 * also closes the screen.
 */
package com.lorvaria.cleaner.module.home.duplicate.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import unnamed.DuplicatePhotoCancelClickListener;
import unnamed.DuplicatePhotoClickListener;

/**
 * 重复照片: finds photos of the camera folder whose content another photo already has. The action
 * button starts the search; cancel stops it and closes the screen.
 */
public class DuplicatePhotoActivity extends Activity {

    public final CancellationSignal cancelTask = new CancellationSignal();

    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_photo);
        statusView = findViewById(R.id.tv_duplicate_status);
        findViewById(R.id.btn_duplicate_action).setOnClickListener(new DuplicatePhotoClickListener(this));
        findViewById(R.id.btn_duplicate_cancel).setOnClickListener(new DuplicatePhotoCancelClickListener(this));
        // The listener runs when cancel is called, on the calling thread.
        cancelTask.setOnCancelListener(this::finish);
    }

    /** Searches the camera folder for duplicate photos off the main thread and shows how many. */
    public void onClickAction() {
        statusView.setText(R.string.duplicate_photo_scanning);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        new Thread(() -> {
            // Each click starts a fresh thread with its own seen set.
            Set<String> seen = new HashSet<>();
            int duplicates = countDuplicates(folder, seen);
            // A cancelled walk returns a partial count, which is not shown.
            if (!cancelTask.isCanceled()) {
                runOnUiThread(() -> statusView.setText(getString(R.string.duplicate_photo_found, duplicates)));
            }
        }).start();
    }

    private int countDuplicates(File folder, Set<String> seen) {
        File[] files = folder.listFiles();
        int duplicates = 0;
        // listFiles gives null for an unreadable folder, which then counts zero; cancellation is
        // checked before each entry.
        for (int i = 0; files != null && i < files.length && !cancelTask.isCanceled(); i++) {
            File file = files[i];
            if (file.isDirectory()) {
                // The seen set is shared across subfolders, so a copy in another folder counts
                // too.
                duplicates += countDuplicates(file, seen);
            } else if (file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|webp|heic)")
                    && !seen.add(digest(file))) {
                // Only copies after the first are counted, so three identical photos give 2. The
                // name check is made on the lowercased whole name, so "IMG_1.JPG" and "a.jpeg"
                // match but "a.gif" does not.
                duplicates++;
            }
        }
        return duplicates;
    }

    /**
     * Returns the MD5 digest in hex, or the file's path on failure. A path holds '/', so it can't
     * equal any digest, and each path is distinct.
     */
    private static String digest(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // read returns -1 at the end, which ends the loop; the 8192-byte buffer means a large
            // photo is never read whole.
            for (int read; (read = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, read);
            }
            // With signum 1, BigInteger reads the 16 bytes as a positive number, so equal digests
            // give equal strings and different digests give different ones; leading zeros are
            // dropped.
            return new BigInteger(1, md5.digest()).toString(16);
        } catch (IOException | NoSuchAlgorithmException e) {
            // An unreadable photo counts as unique.
            return file.getPath();
        }
    }
}
