// Stand-in for the engine's bitmap helper, which can't be had: compresses a bitmap to bytes.
package org.cocos2dx.lib;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {
	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, Bitmap.CompressFormat format) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bmp.compress(format, 100, out);
		if (needRecycle) bmp.recycle();
		return out.toByteArray();
	}
}
