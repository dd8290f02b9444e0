/*
 * Loads a word list from an assets text file into a shared static set that other code reads.
 */
package com.sdk.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class SensitiveWordsUtils {
    /**
     * The words of assets/badword.txt, one a line; read by the game.
     */
    public static Set<String> badWords = new HashSet<>();

    /**
     * Adds to the set without clearing it first, so a repeat call only adds the same words again,
     * and the HashSet drops them.
     */
    public static void initBadWord(Context context) {
        // Reads as UTF-8 so that non-ASCII words decode the same whatever the device's default
        // charset is.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("badword.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Trimming removes surrounding spaces and a stray carriage return from Windows
                // line ends; blank lines are skipped.
                String word = line.trim();
                if (!word.isEmpty()) {
                    badWords.add(word);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable file is only logged; words read before the failure stay in
            // the set.
            MainUtils.showExceptionLog("SensitiveWordsUtils", e);
        }
    }
}
