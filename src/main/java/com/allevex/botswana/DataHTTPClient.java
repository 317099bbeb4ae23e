/*
 * Fetches text and images over HTTP with blocking java.net calls. getJsonDataStuff posts to a
 * configurable base URL and returns the whole response body as a string. getBitmapFromURL decodes
 * an image from any URL. Both return null on failure.
 */
package com.allevex.botswana;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class DataHTTPClient {

    /**
     * A system property can override the address; otherwise the built-in default is used.
     */
    private static String BASE_URL = System.getProperty("botswana.baseUrl", "http://192.168.8.100/CtoWebNewAdmin/webJsonData.php");

    /**
     * Sends a POST with no body and reads the response line by line. The lines are rejoined with
     * "\n", so the result always ends in a newline and original line endings are normalised. Any
     * exception is printed and null is returned.
     */
    public String getJsonDataStuff(){

        HttpURLConnection con = null ;
        InputStream is = null;

        try{

            con = (HttpURLConnection) ( new URL(BASE_URL).openConnection());
            con.setRequestMethod("POST");
            con.setDoInput(true);
            con.connect();

             StringBuffer buffer = new StringBuffer();
            is = con.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;

            while ((line = br.readLine()) != null){
                buffer.append(line + "\n");
            }

            is.close();
            con.disconnect();
            return buffer.toString();


        } catch (Throwable t){
            t.printStackTrace();
        } finally {
            // Runs on success and on failure, so the stream and connection are released even when
            // reading throws.
            try{if (is != null) is.close();con.disconnect();} catch (Throwable t){t.printStackTrace();}
        }
        return null;
    }

    @Nullable
    public static Bitmap getBitmapFromURL(String imgURL){
        try{
            URL url = new URL(imgURL);
            InputStream in = url.openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;

        } catch (IOException e){
            e.printStackTrace();
            return null;
        }
    }


}
