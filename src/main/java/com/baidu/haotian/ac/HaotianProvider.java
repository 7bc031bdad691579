package com.baidu.haotian.ac;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.haotian.ConfigStore;

/**
 * The host's provider ("<package>.haotian.ac.provider") that ProviderUtils calls: call() reads or
 * writes the host's preferences through ConfigStore.handleRequest.
 */
public class HaotianProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return extras == null ? null : ConfigStore.getInstance(getContext()).handleRequest(extras);
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
