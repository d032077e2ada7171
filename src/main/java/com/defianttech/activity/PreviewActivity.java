package com.defianttech.activity;

import android.app.Activity;
import android.os.Bundle;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.defianttech.diskdiggerpro.databinding.ActivityPreviewBinding;
import com.defianttech.widget.AdTipView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.AdSlotConfig;
import unnamed.AdSwitch;
import unnamed.PreviewAdCallback;

/**
 * Previews the recovered images given in {@link #EXTRA_PATHS}; exporting copies them to the
 * export folder, after an ad when ads are on.
 */
public class PreviewActivity extends Activity {

    public static final String EXTRA_PATHS = "paths";
    public static final String AD_POSITION = "preview_export";

    public ActivityPreviewBinding binding;
    public XYAdHandler adHandler;
    public AdTipView adTipView;
    /** How many images the last export copied. */
    public int exportedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adTipView = binding.adTipView;
        binding.btnExport.setOnClickListener(view -> startExport());
    }

    /** Exports at once when ads are off, else asks for the ad the export waits on. */
    public void startExport() {
        if (AdSwitch.isAdDisabled()) {
            exportImages();
            return;
        }
        adTipView.show();
        adHandler = new XYAdHandler(this, new XYAdRequest(AD_POSITION), new AdSlotConfig(), new PreviewAdCallback(this));
        adHandler.load();
    }

    public File getExportDir() {
        return new File(getExternalFilesDir(null), "export");
    }

    /** Copies the images to the export folder (an image copied before is replaced). */
    public void exportImages() {
        String[] paths = getIntent().getStringArrayExtra(EXTRA_PATHS);
        File dir = getExportDir();
        int count = 0;
        if (paths != null && (dir.isDirectory() || dir.mkdirs())) {
            for (String path : paths) {
                File source = new File(path);
                try {
                    Files.copy(source.toPath(), new File(dir, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    count++;
                } catch (IOException e) {
                    android.util.Log.w("PreviewActivity", "not exported: " + path, e);
                }
            }
        }
        exportedCount = count;
    }
}
