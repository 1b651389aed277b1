/*
 * Turns a long into a 32-letter key. Each decimal digit of the number is replaced by a letter from
 * getDigitMap. These letters overwrite, in order, the positions listed by getSkipIndexes in a
 * string of random uppercase letters drawn from SecureRandom. The map, the letter set and the
 * position list are built lazily on first use and then kept in public fields.
 */
package app.util;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KeyGenerator {

    public Map<Character, String> digitMap;
    public ArrayList<Integer> skipIndexes;
    public String letters;

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The parameter is a count of letters. Each one is drawn uniformly from the 26 characters of
     * getLetters, so nextInt(26) must match the alphabet length.
     */
    public final String randomLetters(int bits) {
        String retStr = "";
        for(int i=0; i<bits; i++) {
            retStr = retStr + this.getLetters().charAt(RANDOM.nextInt(26));
        }

        return retStr;
    }

    public String generateKey(long lngValue) {
        try
        {
            String dataStr = Long.toString(lngValue);

            Logger.logInfo("KeyUtil", dataStr);
            // 加密
            String enStr = "";
            for(int i=0; i<dataStr.length(); i++)
            {
                // Each digit character maps to exactly one letter, so enStr has as many letters as
                // the number has digits.
                String transLetter = this.getDigitMap().get(dataStr.charAt(i));
                enStr = enStr + transLetter;
            }

            // 将加密后的字符写入随机字符串的指定位置
            int changeCusor = 0;
            // Thirteen positions are listed, and they are filled in ascending order. For a
            // 13-digit number, the digits land in turn at positions 1, 6, 9 and onward up to 30,
            // and digits past the thirteenth are dropped. With fewer than thirteen digits, charAt
            // throws, and the catch returns an empty string.
            StringBuffer retStr = new StringBuffer(randomLetters(32));
            for(int i=0; i<retStr.length(); i++) {
                if(this.getSkipIndexes().contains(i)) {
                    retStr.setCharAt(i, enStr.charAt(changeCusor));
                    changeCusor++;
                }
            }
            return retStr.toString();
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());
            return "";
        }
    }

    public final Map<Character, String> getDigitMap() {
        if (digitMap == null) {
            digitMap = new HashMap<Character, String>();

            digitMap.put('0', "L");
            digitMap.put('1', "O");
            digitMap.put('2', "V");
            digitMap.put('3', "E");
            digitMap.put('4', "Z");
            digitMap.put('5', "J");
            digitMap.put('6', "N");
            digitMap.put('7', "M");
            digitMap.put('8', "A");
            digitMap.put('9', "P");
        }
        return digitMap;
    }

    public final String getLetters() {
        if (letters == null) {
            letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }
        return letters;
    }

    public ArrayList<Integer> getSkipIndexes() {
        // These positions must stay below 32, the length of the random string, or they are never
        // reached.
        if (skipIndexes == null) {
            skipIndexes = new ArrayList<Integer>();

            skipIndexes.add(1);
            skipIndexes.add(6);
            skipIndexes.add(9);
            skipIndexes.add(13);
            skipIndexes.add(14);
            skipIndexes.add(17);
            skipIndexes.add(19);
            skipIndexes.add(20);
            skipIndexes.add(23);
            skipIndexes.add(24);
            skipIndexes.add(27);
            skipIndexes.add(29);
            skipIndexes.add(30);
        }
        return skipIndexes;
    }
}
