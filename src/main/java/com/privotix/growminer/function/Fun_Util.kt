/*
 * Gathers the app's shared helpers in one class: packing several small numbers into one Int,
 * saturating percent-growth arithmetic on Long amounts, HTML-tagged display text for amounts,
 * materials, durations and ordinals, seeded random draws, share and browse intents, an NTP clock
 * sync, and a byte format for backing up SharedPreferences. Every display method that prints a
 * number goes through ValueOutput, which picks four-digit or three-digit unit grouping from the
 * device language. Much of the code reads and writes fields on MainActivity.v0 and MainActivity.fg
 * rather than state of its own. ServerTimeSync sets startTime and then calls CreateSeed, and every
 * SeedRndCom draw depends on the smgmSeed that CreateSeed produces. A backup is made by
 * PrefsToBytes then PackCloudSave, and restored by UnpackCloudSave then BytesToPrefs.
 */
package com.privotix.growminer.function

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.privotix.growminer.MainActivity
import com.privotix.growminer.R
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.view.Var_View
import com.privotix.growminer.view.ViewGetting
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.Random
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import org.apache.commons.net.ntp.NTPUDPClient
import org.apache.commons.net.ntp.TimeInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * MA is used only to start activities, to reach cacheDir and to call ShareImage, and VV only to
 * supply mainFL. The other methods reach app state through the static MainActivity.v0 and
 * MainActivity.fg.
 */
class Fun_Util (private val MA: MainActivity, private val VV: Var_View) {

    /**
     * Written as the "version" field of every document that PrefsToBytes produces.
     */
    val PREF_SAVE_VERSION = 1
    /**
     * Written as the first four little-endian bytes of every PackCloudSave package.
     * UnpackCloudSave reads those bytes and discards them.
     */
    val CLOUD_VER = 1

    /**
     * Extracts group a of a number packed in base numsys, with groups numbered 0 to b from the
     * most significant end. The modulo keeps the lowest b-a+1 groups and the division drops the
     * lowest b-a. Example with base 10000 and num 30007, which is SetCodeValue(3, 7): a=0, b=1
     * gives 30007 % 10000^2 / 10000 = 3, and a=1 gives 30007 % 10000 / 1 = 7.
     */
    fun GetCodeValue(numsys: Int, num: Int, a: Int, b: Int): Int {
        return (num % MathPowCom(numsys, b - a + 1)) / MathPowCom(numsys, b - a)
    }

    /**
     * Same extraction, but the base is chosen from len: 1 uses base 10000, 2 uses 1000 and 3 uses
     * 100, so len is the index of the last group. Any other len returns 0. Example: len=3, a=2 on
     * 5060708 gives 5060708 % 100^2 / 100 = 7.
     */
    fun GetCodeValue(num: Int, a: Int, len: Int): Int {
        when (len) {
            1 -> {
                return (num % MathPowCom(10000, len - a + 1)) / MathPowCom(10000, len - a)
            }
            2 -> {
                return (num % MathPowCom(1000, len - a + 1)) / MathPowCom(1000, len - a)
            }
            3 -> {
                return (num % MathPowCom(100, len - a + 1)) / MathPowCom(100, len - a)
            }
        }
        return 0
    }

    /**
     * True when num holds a and b in the layout SetCodeValue(a, b) produces: a in the
     * ten-thousands and above, b in the lowest four digits. Example: 30007 matches (3, 7). An a of
     * 10000 or more is cut off by the modulo 10^8 and can never match.
     */
    fun CekCodeValue(num : Int, a: Int, b: Int): Boolean {
        return (GetCodeValue(10000, num, 0,1) == a && GetCodeValue(10000, num, 1,1) == b)
    }

    /**
     * Matches the three-field layout of SetCodeValue(a, b, c) in base-1000 groups. Group 0 is num
     * % 10^9 / 10^6, group 1 is num % 10^6 / 1000 and group 2 is num % 1000. Both b and c must be
     * below 1000 for the neighbouring groups to read back intact.
     */
    fun CekCodeValue(num : Int, a: Int, b: Int, c: Int): Boolean {
        return (GetCodeValue(1000, num, 0,2) == a && GetCodeValue(1000, num, 1,2) == b && GetCodeValue(1000, num, 2,2) == c)
    }
    /**
     * Matches the four-field layout of SetCodeValue(a, b, c, d) in base-100 groups. Because a is
     * read as num % 10^8 / 10^6, only an a below 100 can match. Example: 5060708 matches (5, 6, 7,
     * 8).
     */
    fun CekCodeValue(num : Int, a: Int, b: Int, c: Int, d: Int): Boolean {
        return (GetCodeValue(100, num, 0,3) == a && GetCodeValue(100, num, 1,3) == b && GetCodeValue(100, num, 2,3) == c && GetCodeValue(100, num, 3,3) == d)
    }

    /**
     * Checks only the top three base-100 groups of a four-field code and ANDs the result with the
     * caller's flag d, so d=false always returns false. The lowest group is never examined.
     */
    fun CekCodeValue(num : Int, a: Int, b: Int, c: Int, d: Boolean): Boolean {
        return (GetCodeValue(100, num, 0,3) == a && GetCodeValue(100, num, 1,3) == b && GetCodeValue(100, num, 2,3) == c && d)
    }

    /**
     * Packs two fields as a*10000 + b. b must stay within 0..9999, and the whole sum must fit in
     * an Int, or the fields overlap or the value wraps.
     */
    fun SetCodeValue(a: Int, b: Int): Int {
        return (a * 10000) + b
    }
    /**
     * Packs three fields as a*10^6 + b*1000 + c, the layout that the base-1000 GetCodeValue and
     * CekCodeValue read. b and c must be below 1000. Example: (2, 15, 9) gives 2015009.
     */
    fun SetCodeValue(a: Int, b: Int, c: Int): Int {
        return (a * 1000000) + (b * 1000) + (c)
    }
    /**
     * Packs four fields as a*10^6 + b*10^4 + c*100 + d, which is base-100 groups. b, c and d must
     * each be below 100. Example: (5, 6, 7, 8) gives 5060708.
     */
    fun SetCodeValue(a: Int, b: Int, c: Int, d: Int): Int {
        return (a * 1000000) + (b * 10000) + (c * 100) + (d)
    }
    /**
     * Computes the power through Double and truncates the result to Int; a result above
     * Int.MAX_VALUE is clamped to it by the conversion. The powers GetCodeValue asks for reach at
     * most 1000^3 = 10^9, which is exact.
     */
    fun MathPowCom(a: Int,b: Int) : Int{
        return Math.pow(a.toDouble(), b.toDouble()).toInt()
    }
    /**
     * Turns a slope ratio into an angle in degrees through atan, so the result lies between -90
     * and 90. Example: r=1 gives 45.
     */
    fun MathAngle(r: Double) : Double {
        return Math.toDegrees(atan(r))
    }
    /**
     * Horizontal part of a line of length l at angle a degrees measured from the vertical, since
     * it uses sine; LineLengthY gives the vertical part with cosine. Example: l=10 and a=30 give
     * x=5 and y of about 8.66.
     */
    fun LineLengthX(l: Double, a: Double) : Double {
        return l * sin(Math.toRadians(a))
    }
    fun LineLengthY(l: Double, a: Double) : Double {
        return l * cos(Math.toRadians(a))
    }
    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB", and throws
     * IllegalArgumentException for text it cannot parse.
     */
    fun RgbHex(t: String) : Int {
        return Color.parseColor(t)
    }

    /**
     * Drops the ".0" only when the float holds a whole number that survives the Int round trip:
     * 3.0 gives "3" and 2.5 gives "2.5". Values outside the Int range fail the comparison because
     * toInt saturates, so they print through Float.toString.
     */
    fun FloatOutput(value: Float) : String {
        if (value == value.toInt().toFloat()) {
            return value.toInt().toString()
        } else {
            return value.toString()
        }
    }


    /**
     * The Number overload converts with toLong, which truncates any fraction; for example 2.9
     * becomes 2.
     */
    fun RepeatRateCom(value: Number, rate: Int, repeat: Int) = RepeatRateCom(value.toLong(), rate, repeat)
    /**
     * Applies rate percent growth repeat times, compounding. Each step adds value*rate/100 using
     * the saturating multiply and add helpers. A step whose growth rounds down to zero adds 1
     * instead, and that includes every step with a non-positive value or rate. Example: value 100,
     * rate 10 and repeat 2 give 110, then 121.
     */
    fun RepeatRateCom(value: Long, rate: Int, repeat: Int) : Long {
        var returnValue = value
        for (i in 0 until  repeat) {
            if (LongMaxLmtMulCom(returnValue, rate) / 100L == 0L) {
                returnValue = LongMaxLmtAddCom(returnValue, 1L)
            } else {
                returnValue = LongMaxLmtAddCom(returnValue, LongMaxLmtMulCom(returnValue, rate) / 100L)
                // Once the amount has five or more digits, every digit after the leading four is
                // zeroed after each step, so results keep four significant figures. Example: 12345
                // at rate 10 grows by 1234 to 13579; mul becomes 10000, 13579 % 10 is 9, and the
                // step ends at 13570.
                if (returnValue >= 10000L) {
                    var mul = 1L
                    // Finds the largest power of ten not above returnValue. mul/1000 is then the
                    // place value just below the fourth leading digit.
                    while (returnValue / mul >= 10L) mul *= 10
                    returnValue -= (returnValue % (mul / 1000))
                }
            }
        }
        return returnValue
    }

    /**
     * Adds cnt applications of rate percent in one multiplication, value*rate*cnt/100, with no
     * compounding. A zero result still adds 1, and a cnt of zero or less returns value unchanged.
     * Example: value 50, rate 3, cnt 2 gives 53. Value 10, rate 5, cnt 1 gives 11, because 50/100
     * rounds down to zero.
     */
    fun RateCom(value: Long, rate: Int, cnt: Int) : Long {
        val check = LongMaxLmtMulCom(LongMaxLmtMulCom(value, rate), cnt) / 100L
        var returnValue = value
        if (cnt > 0) {
            if (check != 0L) {
                returnValue += check
            } else {
                returnValue += 1L
            }
        }
        return returnValue
    }

    /**
     * Single-step form: adds value*rate/100, or 1 when that rounds down to zero. Example: 250 at
     * rate 4 gives 260, and 20 at rate 4 gives 21.
     */
    fun RateCom(value: Long, rate: Int) : Long {
        val check = LongMaxLmtMulCom(value, rate) / 100L
        if (check != 0L) {
            return value + check
        } else {
            return value + 1L
        }

    }

    /**
     * Adds in Long so the Int sum cannot wrap, then clamps the result into 0..999999999. Example:
     * 999999990 + 20 gives 999999999, and 5 + (-10) gives 0.
     */
    fun IntMaxLmtAddCom(value: Int, addValue: Int): Int
    {
        val value2: Long = value.toLong() + addValue.toLong()
        return if (999999999L < value2) {
            999999999
        } else if (value2 < 0L) {
            0
        } else {
            value2.toInt()
        }
    }
    /**
     * Saturating add that clamps ordinary results into 0..999999999999999999. Example: 10 + (-20)
     * gives 0.
     */
    fun LongMaxLmtAddCom(value: Long, addValue: Long): Long
    {
        // Two positive operands whose sum would overflow return Long.MAX_VALUE at once, skipping
        // the 999999999999999999 clamp below, so callers can see either ceiling. Two negative
        // operands return 0.
        if (0L < value && 0L < addValue) {
            if (Long.MAX_VALUE - addValue < value) {
                return Long.MAX_VALUE
            }
        } else if (value < 0L && addValue < 0L) {
            return 0L
        }
        // No case that reaches this line can overflow: it has mixed signs, a zero operand, or a
        // positive pair that the check above has already cleared.
        val value2: Long = value + addValue
        return if (999999999999999999L < value2) {
            999999999999999999L
        } else if (value2 < 0L) {
            0
        } else {
            value2
        }
    }

    fun LongMaxLmtMulCom(value: Number, mulValue: Int) = LongMaxLmtMulCom(value.toLong(), mulValue)
    /**
     * Saturating multiply used by the percentage helpers. It returns 0 whenever value or mulValue
     * is not positive, Long.MAX_VALUE when the product would exceed it, and otherwise the exact
     * product. Example: 10^18 * 10 is rejected because 10^18 is above Long.MAX_VALUE / 10 (about
     * 9.22*10^17), so Long.MAX_VALUE is returned.
     */
    fun LongMaxLmtMulCom(value: Long, mulValue: Int): Long
    {
        return if (0L < value && 0L < mulValue) {
            if (Long.MAX_VALUE / mulValue.toLong() < value) {
                Long.MAX_VALUE
            } else value * mulValue.toLong()

        } else 0L
    }

    /**
     * Codes -1 and -2 map to fixed drawables. Any other mat, including 0, is used directly as an
     * index into Const_Item.matIconImg, so it must be a valid index there.
     */
    fun MatIconId(mat: Int) : Int {
        when (mat) {
            -1 -> {
                return R.drawable.s2_shardicon
            }
            -2 -> {
                return R.drawable.s2_ultraticketicon
            }
            else -> {
                return Const_Item.matIconImg[mat]
            }
        }

    }

    /**
     * Returns only a material name, with no amount. Codes -2, -1 and 0 map to fixed string
     * resources; every other code looks up Const_Item.matName[mat].
     */
    fun MatOutput(mat: Int, color: Boolean) : String {
        when (mat) {


            -2 -> {
                return MainActivity.v0.Str(R.string.en__ultracardpass)
            }
            -1 -> {
                return MainActivity.v0.Str(R.string.superite)
            }
            0 -> {
                return MainActivity.v0.Str(R.string.moneyName)
            }
            else -> {
                // When color is false, codes 2 through 13 get the ore_mat word appended inside a
                // <small> tag. Code 1 and codes 14 and above never get the suffix.
                if (!color && 1 < mat && mat < 14) {
                    return MainActivity.v0.Str(Const_Item.matName[mat]) + "<small>" + MainActivity.v0.Str(R.string.ore_mat) + "</small>"
                } else {
                    return MainActivity.v0.Str(Const_Item.matName[mat])
                }
            }
        }
    }

    fun MatOutput(mat: Int, value: Number, color: Boolean) = MatOutput(mat, value.toLong(), color)
    /**
     * Formats an amount together with its material for display. The amount goes through
     * ValueOutput, so its digit grouping follows the device language. Code -2 ignores value
     * entirely, -1 prints the amount followed by the superite name, and 0 passes the formatted
     * amount into the moneyNameNum resource as a format argument.
     */
    fun MatOutput(mat: Int, value: Long, color: Boolean) : String {
        when (mat) {
            -2 -> {
                return MainActivity.v0.Str(R.string.en__ultracardpass)
            }
            -1 -> {
                return ValueOutput(value) + " " + MainActivity.v0.Str(R.string.superite)
            }
            0 -> {
                return MainActivity.v0.Str(R.string.moneyNameNum, ValueOutput(value))
            }
            else -> {
                if (!color && 1 < mat && mat < 14) {
                    // Amounts of 2 or more are joined to the name with MulSymbol(), and smaller
                    // ones with a plain space. Example: mat 5, value 3, color false gives the
                    // formatted 3, then MulSymbol(), then the name and the small ore_mat suffix.
                    return ValueOutput(value) + (if (value >= 2L) MainActivity.v0.MulSymbol() else " ") + MainActivity.v0.Str(Const_Item.matName[mat]) + "<small>" + MainActivity.v0.Str(R.string.ore_mat) + "</small>"
                } else {
                    return ValueOutput(value) + (if (value >= 2L) MainActivity.v0.MulSymbol() else " ") + MainActivity.v0.Str(Const_Item.matName[mat])
                }
            }
        }
    }

    /**
     * Works like the three-argument MatOutput, except that amounts go through ValueOutput(value,
     * valueoutput2). That keeps only the top valueoutput2 unit groups and marks a cut-off
     * remainder with "+".
     */
    fun MatOutput(mat: Int, value: Long, color: Boolean, valueoutput2: Int) : String {
        when (mat) {
            -2 -> {
                return MainActivity.v0.Str(R.string.en__ultracardpass)
            }
            -1 -> {
                return ValueOutput(value, valueoutput2) + " " + MainActivity.v0.Str(R.string.superite)
            }
            0 -> {
                return MainActivity.v0.Str(R.string.moneyNameNum, ValueOutput(value, valueoutput2))
            }
            else -> {
                if (!color && 1 < mat && mat < 14) {
                    return ValueOutput(value, valueoutput2) + (if (value >= 2L) MainActivity.v0.MulSymbol() else " ") + MainActivity.v0.Str(Const_Item.matName[mat]) + "<small>" + MainActivity.v0.Str(R.string.ore_mat) + "</small>"
                } else {
                    return ValueOutput(value, valueoutput2) + (if (value >= 2L) MainActivity.v0.MulSymbol() else " ") + MainActivity.v0.Str(Const_Item.matName[mat])
                }
            }
        }
    }

    /**
     * The Number overload truncates through toLong, so a fractional requirement such as 2.7 is
     * checked as 2.
     */
    fun MatEnough(mat: Int, value: Number, color: Boolean) = MatEnough(mat, value.toLong(), color)
    /**
     * Compares the amount held against value, for the same material codes that MatOutput formats.
     * Code -2 ignores value and returns the dailyUltraCard flag, -1 compares SuperiteCom(), and 0
     * compares myMoney.
     */
    fun MatEnough(mat: Int, value: Long, color: Boolean) : Boolean{
        when (mat) {
            -2 -> {
                return MainActivity.v0.dailyUltraCard
            }
            -1 -> {
                return MainActivity.v0.SuperiteCom() >= value
            }
            0 -> {
                return MainActivity.v0.myMoney >= value
            }
            else -> {
                // With color false, codes 2 to 13 read gemNum. Every other code, including 1 and
                // any code when color is true, reads gemRefinedNum. Codes above 15 return false
                // without touching the array.
                if (!color && 2 <= mat && mat <= 13) {
                    return MainActivity.v0.gemNum[mat] >= value
                } else {
                    return mat <= 15 && MainActivity.v0.gemRefinedNum[mat] >= value
                }
            }

        }
    }

    /**
     * Plain concatenation of the name and ore_mat, with no <small> tags and no amount.
     */
    fun OreOutput(ore: Int) : String {
        return MainActivity.v0.Str(Const_Item.matName[ore]) + MainActivity.v0.Str(R.string.ore_mat)
    }
    fun FragOutput(frag: Int) : String {
        return MainActivity.v0.Str(Const_Item.fragName[frag]) + MainActivity.v0.Str(R.string.fragment_mat)
    }
    fun FragOutput(frag: Int, value: Number) = FragOutput(frag, value.toLong())
    /**
     * Unlike MatOutput, a space always follows the amount, so amounts of 2 or more get MulSymbol()
     * and then a space. The fragment suffix is wrapped in <small>.
     */
    fun FragOutput(frag: Int, value: Long) : String {
        return ValueOutput(value) + (if (value >= 2L) MainActivity.v0.MulSymbol() else "") + " " + MainActivity.v0.Str(Const_Item.fragName[frag]) + "<small>" + MainActivity.v0.Str(R.string.fragment_mat) + "</small>"
    }
    /**
     * frag indexes MainActivity.v0.fragmentNum directly, so it must be a valid index there.
     */
    fun FragEnough(frag: Int, value: Long) : Boolean {
        return MainActivity.v0.fragmentNum[frag] >= value
    }
    /**
     * Uses the plural resource only for 2 and above, so both 0 and 1 take the singular word.
     */
    fun PointOutput(point: Long) : String {
        return ValueOutput(point) + " " + (if (point >= 2) MainActivity.v0.Str(R.string.points) else MainActivity.v0.Str(R.string.point))
    }

    fun ItemOutput(item: String, value: Number) = ItemOutput(item, value.toLong())
    /**
     * Puts MulSymbol() after amounts of 2 or more, then always a space before the item text the
     * caller supplies.
     */
    fun ItemOutput(item: String, value: Long) : String {
        return ValueOutput(value) + (if (value >= 2L) MainActivity.v0.MulSymbol() else "") + " " + item
    }

    /**
     * English ordinal suffix. Last two digits of 11, 12 or 13 force "th"; otherwise the last digit
     * picks the suffix. Examples: 1 gives 1st, 22 gives 22nd, 112 gives 112th and 103 gives 103rd.
     * Negative values produce negative remainders that match no case, so they always end in "th".
     */
    fun OrdinalOutput(value: Int) : String {
        return when (if (value % 100 in 11..13) 0 else value % 10) {
            1 -> "${value}st"
            2 -> "${value}nd"
            3 -> "${value}rd"
            else -> "${value}th"
        }
    }

    /**
     * Long version of the same rule. The range and the branch values are Long literals so that
     * they compare against the Long remainder.
     */
    fun OrdinalOutput(value: Long) : String {
        return when (if (value % 100 in 11L..13L) 0L else value % 10) {
            1L -> "${value}st"
            2L -> "${value}nd"
            3L -> "${value}rd"
            else -> "${value}th"
        }
    }

    /**
     * Builds the insufficient-material message: it picks a label, colours it with t_sky through
     * ColorTxt, and inserts it into the insufitem resource. Codes -1, 0, 1, 14 and 15 have their
     * own labels. Every other code, including -2, gets the generic ore label when color is false
     * and the mineral label when color is true.
     */
    fun InsufMatOutput(mat : Int, color: Boolean) : String {
        var insufOre = ""
        if (mat == -1) {
            insufOre = MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.superite), MainActivity.v0.Str(R.string.t_sky))
            return MainActivity.v0.Str(R.string.insufitem, insufOre)
        } else if (mat == 0) {
            insufOre = MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.money), MainActivity.v0.Str(R.string.t_sky))
            return MainActivity.v0.Str(R.string.insufitem, insufOre)
        } else if (mat == 1) {
            insufOre = MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.page3_ItemString1_Line1), MainActivity.v0.Str(R.string.t_sky))
            return MainActivity.v0.Str(R.string.insufitem, insufOre)
        } else if (mat == 14) {
            insufOre = MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.page3_ItemString14_Line1), MainActivity.v0.Str(R.string.t_sky))
            return MainActivity.v0.Str(R.string.insufitem, insufOre)
        } else if (mat == 15) {
            insufOre = MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.page3_ItemString15_Line1), MainActivity.v0.Str(R.string.t_sky))
            return MainActivity.v0.Str(R.string.insufitem, insufOre)
        }

        if (!color) {
            insufOre = MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.ore), MainActivity.v0.Str(R.string.t_sky))
            return MainActivity.v0.Str(R.string.insufitem, insufOre)
        } else {
            insufOre = MainActivity.v0.ColorTxt(MainActivity.v0.Str(R.string.mineral), MainActivity.v0.Str(R.string.t_sky))
            return MainActivity.v0.Str(R.string.insufitem, insufOre)
        }
    }

    /**
     * Uses the same colouring and template as InsufMatOutput, but with text the caller supplies.
     */
    fun InsufOutput(ore: String) : String {
        val insufOre = MainActivity.v0.ColorTxt(ore, MainActivity.v0.Str(R.string.t_sky))
        return MainActivity.v0.Str(R.string.insufitem, insufOre)
    }
    fun TimeOutput(time: Number, len: Int) = TimeOutput(time.toLong(), len)
    /**
     * Formats a duration given in milliseconds; len picks how many fields print. 1 gives ss, 2
     * gives mm:ss, 3 gives hh:mm:ss, and 4 or more also adds a day count with a small D when there
     * is at least one full day. Example: 90061000 ms is 1 d 1 h 1 min 1 s, so len 4 gives 1 D then
     * 01:01:01, and len 3 gives 01:01:01.
     */
    fun TimeOutput(time: Long, len: Int) : String {
        var replaceStr = ""
        var second = time / 1000L
        var minute = second / 60L
        var hour = minute / 60L
        val day = hour / 24L
        // Each unit is reduced after the larger units are taken out, so fields that are not shown
        // are dropped rather than carried into smaller fields. With len 2, 3700000 ms (1 h 1 min
        // 40 s) prints 01:40.
        hour %= 24L
        minute %= 60L
        second %= 60L
        if (len >= 4 && day > 0L) {
            replaceStr += "${day}<small><small>D </small></small>"
        }
        if (len >= 3) {
            // Pads each field to two digits with a leading zero. Hours run only up to 23 because
            // of the reduction above.
            if (hour < 10L) {
                replaceStr += "0" + hour + ":"
            } else
                replaceStr += hour.toString() + ":"
        }
        if (len >= 2) {
            if (minute < 10L) {
                replaceStr += "0" + minute + ":"
            } else
                replaceStr += minute.toString() + ":"
        }
        if (len >= 1) {
            if (second < 10L) {
                replaceStr += "0" + second
            } else
                replaceStr += second.toString()
        }

        return replaceStr
    }
    fun ValueOutput(a: Number) = ValueOutput(a.toLong())
    /**
     * Chooses the grouping from the default Locale's language on every call. Korean, Japanese and
     * Chinese use ValueOutput_KR, with a unit every four digits; all other languages use
     * ValueOutput_EN, with a unit every three digits.
     */
    fun ValueOutput(a: Long) : String
    {
        return if (Locale.getDefault().language == "ko" || Locale.getDefault().language == "ja" || Locale.getDefault().language == "zh") ValueOutput_KR(a) else ValueOutput_EN(a)
    }

    fun ValueOutput(a: Number, b: Int) = ValueOutput(a.toLong(), b)
    /**
     * The two-argument form keeps only the top b unit groups; the same language check picks the KR
     * or EN variant.
     */
    fun ValueOutput(a: Long, b: Int) : String
    {
        return if (Locale.getDefault().language == "ko" || Locale.getDefault().language == "ja" || Locale.getDefault().language == "zh") ValueOutput_KR(a, b) else ValueOutput_EN(a, b)
    }

    /**
     * Writes the number as four-digit groups from the top, each followed by a unit word from the
     * numD, numC, numB or numA resource in <small><small> tags, and then the last four digits
     * without a unit. Example: 123456789 gives 1 numB, 2345 numA, 6789. A negative input satisfies
     * no branch and gives an empty string; 0 gives "0".
     */
    fun ValueOutput_KR(a: Long) : String
    {
        var replaceStr = ""
        var a2 = a
        if (1000000000000000L * 10L <= a2)
        {
            // Everything from 10^16 upward forms one group. a2 % Long.MAX_VALUE leaves any other
            // value unchanged but turns Long.MAX_VALUE itself into 0, so that value is
            // special-cased to 922, which is Long.MAX_VALUE / 10^16 rounded down.
            val a3 = if (a2 == Long.MAX_VALUE) 922 else a2 % Long.MAX_VALUE / (1000000000000000L * 10L)
            replaceStr += "${a3}<small><small>${MainActivity.v0.Str(R.string.numD)}</small></small>"
        }

        if (1000000000000L <= a2)
        {
            val a3 = a2 % (1000000000000000L * 10L) / 1000000000000L
            if (a3 >= 1000L)
            {
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numC) + "</small></small>"
            }
            else if (a3 >= 100L)
            {
                // The 0, 00 and 000 prefixes pad a group to four digits only when a higher group
                // has already been written, so the leading group is never padded.
                if (1000000000000000L * 10L <= a2) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numC) + "</small></small>"
            }
            else if (a3 >= 10L)
            {
                if (1000000000000000L * 10L <= a2) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numC) + "</small></small>"
            }
            else if (a3 >= 1L)
            {
                if (1000000000000000L * 10L <= a2) {
                    replaceStr += "000"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numC) + "</small></small>"
            }
            else if (a2 % 1000000000000L > 0)
            {
                // A group of zero prints as 0000 with its unit only when some lower digit is
                // non-zero. 10^16 + 5 therefore gives 1 numD, 0000 numC, 0000 numB, 0000 numA,
                // 0005. When all lower digits are zero, the group and its unit are left out, so
                // 100000000 prints just 1 numB.
                replaceStr += "0000<small><small>" + MainActivity.v0.Str(R.string.numC) + "</small></small>"
            }
        }

        if (100000000L <= a2)
        {
            val a3 = a2 % 1000000000000L / 100000000L
            if (a3 >= 1000L)
            {
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numB) + "</small></small>"
            }
            else if (a3 >= 100L)
            {
                if (1000000000000L <= a2) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numB) + "</small></small>"
            }
            else if (a3 >= 10L)
            {
                if (1000000000000L <= a2) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numB) + "</small></small>"
            }
            else if (a3 >= 1L)
            {
                if (1000000000000L <= a2) {
                    replaceStr += "000"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numB) + "</small></small>"
            }
            else if (a2 % 100000000L > 0)
            {
                replaceStr += "0000<small><small>" + MainActivity.v0.Str(R.string.numB) + "</small></small>"
            }
        }

        if (10000L <= a2)
        {
            val a3 = a2 % 100000000 / 10000L
            if (a3 >= 1000L)
            {
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numA) + "</small></small>"
            }
            else if (a3 >= 100L)
            {
                if (100000000L <= a2) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numA) + "</small></small>"
            }
            else if (a3 >= 10L)
            {
                if (100000000L <= a2) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numA) + "</small></small>"
            }
            else if (a3 >= 1L)
            {
                if (100000000L <= a2) {
                    replaceStr += "000"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numA) + "</small></small>"
            }
            else if (a2 % 10000L > 0)
            {
                replaceStr += "0000" + MainActivity.v0.Str(R.string.numA)
            }
        }

        // The part below 10^4 prints without a unit. It is padded to four digits whenever a is at
        // least 10^4, and when it is zero nothing prints unless a itself is 0.
        a2 %= 10000

        if (a2 >= 1000L)
        {
            replaceStr += a2.toString()
        }
        else if (a2 >= 100L)
        {
            if (10000L <= a) {
                replaceStr += "0"
            }
            replaceStr += a2.toString()
        }
        else if (a2 >= 10L)
        {
            if (10000L <= a) {
                replaceStr += "00"
            }
            replaceStr += a2.toString()
        }
        else if (a2 >= 1L)
        {
            if (10000L <= a) {
                replaceStr += "000"
            }
            replaceStr += a2.toString()
        }
        else if (a == 0L)
        {
            replaceStr += 0.toString()
        }

        return replaceStr
    }

    /**
     * Uses the same grouping as ValueOutput_KR(a), but zl counts every unit group written, zero
     * placeholders included. Once b groups are out the method returns, adding "+" when any digit
     * below the last written group is non-zero. The last four digits are never counted, so a b of
     * 0 or less, or above the number of groups, gives the full text. Example: 123456789 with b=1
     * gives 1 numB+.
     */
    fun ValueOutput_KR(a: Long, b: Int) : String
    {
        var replaceStr = ""
        var a2 = a
        var zl = 0
        if (1000000000000000L * 10L <= a2)
        {
            val a3 = if (a2 == Long.MAX_VALUE) 922 else a2 % Long.MAX_VALUE / (1000000000000000L * 10L)
            replaceStr += "${a3}<small><small>${MainActivity.v0.Str(R.string.numD)}</small></small>"
            // ++zl increments before the comparison, so the first group written compares as 1.
            if (b == ++zl)
            {
                replaceStr += if (a2 % (1000000000000000L * 10L) > 0) "+" else ""
                return replaceStr
            }
        }

        if (1000000000000L <= a2)
        {
            val a3 = a2 % (1000000000000000L * 10L) / 1000000000000L
            if (a3 >= 1000L)
            {
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numC) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 1000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 100L)
            {
                if (1000000000000000L * 10L <= a2) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numC) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 1000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 10L)
            {
                if (1000000000000000L * 10L <= a2) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numC) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 1000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 1L)
            {
                if (1000000000000000L * 10L <= a2) {
                    replaceStr += "000"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numC) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 1000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a2 % 1000000000000L > 0)
            {
                replaceStr += "0000<small><small>" + MainActivity.v0.Str(R.string.numC) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 1000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
        }

        if (100000000L <= a2)
        {
            val a3 = a2 % 1000000000000L / 100000000L
            if (a3 >= 1000L)
            {
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numB) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 100000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 100L)
            {
                if (1000000000000L <= a2) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numB) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 100000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 10L)
            {
                if (1000000000000L <= a2) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numB) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 100000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 1L)
            {
                if (1000000000000L <= a2) {
                    replaceStr += "000"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numB) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 100000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a2 % 100000000L > 0)
            {
                replaceStr += "0000<small><small>" + MainActivity.v0.Str(R.string.numB) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 100000000L > 0) "+" else ""
                    return replaceStr
                }
            }
        }

        if (10000L <= a2)
        {
            val a3 = a2 % 100000000 / 10000L
            if (a3 >= 1000L)
            {
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numA) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 10000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 100L)
            {
                if (100000000L <= a2) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numA) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 10000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 10L)
            {
                if (100000000L <= a2) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numA) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 10000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 1L)
            {
                if (100000000L <= a2) {
                    replaceStr += "000"
                }
                replaceStr += a3.toString() + "<small><small>" + MainActivity.v0.Str(R.string.numA) + "</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 10000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a2 % 10000L > 0)
            {
                replaceStr += "0000" + MainActivity.v0.Str(R.string.numA)
                if (b == ++zl)
                {
                    replaceStr += if (a2 % 10000L > 0) "+" else ""
                    return replaceStr
                }
            }
        }

        a2 %= 10000

        if (a2 >= 1000L)
        {
            replaceStr += a2.toString()
        }
        else if (a2 >= 100L)
        {
            if (10000L <= a) {
                replaceStr += "0"
            }
            replaceStr += a2.toString()
        }
        else if (a2 >= 10L)
        {
            if (10000L <= a) {
                replaceStr += "00"
            }
            replaceStr += a2.toString()
        }
        else if (a2 >= 1L)
        {
            if (10000L <= a) {
                replaceStr += "000"
            }
            replaceStr += a2.toString()
        }
        else if (a == 0L)
        {
            replaceStr += 0.toString()
        }

        return replaceStr
    }
    fun ValueOutput_EN(a: Number) = ValueOutput_EN(a.toLong())
    /**
     * Western grouping into three-digit groups, with the unit letters E (10^18), P, T, G, M and K
     * in <small><small> tags and the last three digits unmarked. Lower groups are padded to three
     * digits when a higher group exists. A zero group prints as 000 with its letter only when some
     * lower digit is non-zero. Example: 1234567 gives 1M 234K 567, and 1000001 gives 1M 000K 001.
     * A negative input gives an empty string.
     */
    fun ValueOutput_EN(a: Long): String
    {
        var replaceStr = ""

        // The E group is a / 10^18, which for a Long is at most 9, so it needs no modulo.
        if (1000000000000000000L <= a)
        {
            replaceStr += "${a / 1000000000000000000L}<small><small>E</small></small>"
        }

        if (1000000000000000L <= a)
        {
            val a3 = a % 1000000000000000000L / 1000000000000000L
            if (a3 >= 100L)
            {
                replaceStr += a3.toString() + "<small><small>P</small></small>"
            }
            else if (a3 >= 10L)
            {
                if (1000000000000000000L <= a) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>P</small></small>"
            }
            else if (a3 >= 1L)
            {
                if (1000000000000000000L <= a) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>P</small></small>"
            }
            else if (a % 1000000000000000L > 0)
            {
                replaceStr += "000" + "<small><small>P</small></small>"
            }
        }


        if (1000000000000L <= a)
        {
            val a3 = a % 1000000000000000L / 1000000000000L
            if (a3 >= 100L)
            {
                replaceStr += a3.toString() + "<small><small>T</small></small>"
            }
            else if (a3 >= 10L)
            {
                if (1000000000000000L <= a) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>T</small></small>"
            }
            else if (a3 >= 1L)
            {
                if (1000000000000000L <= a) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>T</small></small>"
            }
            else if (a % 1000000000000L > 0)
            {
                replaceStr += "000" + "<small><small>T</small></small>"
            }
        }

        if (1000000000L <= a)
        {
            val a3 = a % 1000000000000L / 1000000000L
            if (a3 >= 100L)
            {
                replaceStr += a3.toString() + "<small><small>G</small></small>"
            }
            else if (a3 >= 10L)
            {
                if (1000000000000L <= a) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>G</small></small>"
            }
            else if (a3 >= 1L)
            {
                if (1000000000000L <= a) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>G</small></small>"
            }
            else if (a % 1000000000L > 0)
            {
                replaceStr += "000" + "<small><small>G</small></small>"
            }
        }

        if (1000000L <= a)
        {
            val a3 = a % 1000000000 / 1000000L
            if (a3 >= 100L)
            {
                replaceStr += a3.toString() + "<small><small>M</small></small>"
            }
            else if (a3 >= 10L)
            {
                if (1000000000L <= a) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>M</small></small>"
            }
            else if (a3 >= 1L)
            {
                if (1000000000L <= a) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>M</small></small>"
            }
            else if (a % 1000000L > 0)
            {
                replaceStr += "000" + "<small><small>M</small></small>"
            }
        }

        if (1000L <= a)
        {
            val a3 = a % 1000000 / 1000L
            if (a3 >= 100L)
            {
                replaceStr += a3.toString() + "<small><small>K</small></small>"
            }
            else if (a3 >= 10L)
            {
                if (1000000L <= a) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>K</small></small>"
            }
            else if (a3 >= 1L)
            {
                if (1000000L <= a) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>K</small></small>"
            }
            else if (a % 1000L > 0)
            {
                replaceStr += "000" + "<small><small>K</small></small>"
            }
        }

        // Last three digits. They are padded to three whenever a is at least 1000, and print as 0
        // only when a itself is 0. Example: 2000 prints just 2K.
        val modb = a % 1000

        if (modb >= 100L)
        {
            replaceStr += modb.toString()
        }
        else if (modb >= 10L)
        {
            if (1000L <= a) {
                replaceStr += "0"
            }
            replaceStr += modb.toString()
        }
        else if (modb >= 1L)
        {
            if (1000L <= a) {
                replaceStr += "00"
            }
            replaceStr += modb.toString()
        }
        else if (a == 0L)
        {
            replaceStr += 0.toString()
        }

        return replaceStr
    }

    fun ValueOutput_EN(a: Number, b: Int) = ValueOutput_EN(a.toLong(), b)
    /**
     * Truncated form of ValueOutput_EN. zl counts each unit group written, zero placeholders
     * included; when it reaches b the method returns at once, appending "+" if any lower digit is
     * non-zero. The unmarked last three digits are not counted. Example: 1234567 with b=1 gives
     * 1M+, and with b=2 gives 1M 234K+. 1000000 with b=1 gives 1M with no plus.
     */
    fun ValueOutput_EN(a: Long, b: Int): String
    {
        var replaceStr = ""
        var zl = 0

        if (1000000000000000000L <= a)
        {
            replaceStr += "${a / 1000000000000000000L}<small><small>E</small></small>"
            if (b == ++zl)
            {
                replaceStr += if (a % 1000000000000000000L > 0) "+" else ""
                return replaceStr
            }
        }

        if (1000000000000000L <= a)
        {
            val a3 = a % 1000000000000000000L / 1000000000000000L
            if (a3 >= 100L)
            {
                replaceStr += a3.toString() + "<small><small>P</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 10L)
            {
                if (1000000000000000000L <= a) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>P</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 1L)
            {
                if (1000000000000000000L <= a) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>P</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a % 1000000000000000L > 0)
            {
                replaceStr += "000" + "<small><small>P</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
        }


        if (1000000000000L <= a)
        {
            val a3 = a % 1000000000000000L / 1000000000000L
            if (a3 >= 100L)
            {
                replaceStr += a3.toString() + "<small><small>T</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 10L)
            {
                if (1000000000000000L <= a) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>T</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 1L)
            {
                if (1000000000000000L <= a) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>T</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a % 1000000000000L > 0)
            {
                replaceStr += "000" + "<small><small>T</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
        }

        if (1000000000L <= a)
        {
            val a3 = a % 1000000000000L / 1000000000L
            if (a3 >= 100L)
            {
                replaceStr += a3.toString() + "<small><small>G</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 10L)
            {
                if (1000000000000L <= a) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>G</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 1L)
            {
                if (1000000000000L <= a) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>G</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a % 1000000000L > 0)
            {
                replaceStr += "000" + "<small><small>G</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000000L > 0) "+" else ""
                    return replaceStr
                }
            }
        }

        if (1000000L <= a)
        {
            val a3 = a % 1000000000 / 1000000L
            if (a3 >= 100L)
            {
                replaceStr += a3.toString() + "<small><small>M</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 10L)
            {
                if (1000000000L <= a) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>M</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 1L)
            {
                if (1000000000L <= a) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>M</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a % 1000000L > 0)
            {
                replaceStr += "000" + "<small><small>M</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000000L > 0) "+" else ""
                    return replaceStr
                }
            }
        }

        if (1000L <= a)
        {
            val a3 = a % 1000000 / 1000L
            if (a3 >= 100L)
            {
                replaceStr += a3.toString() + "<small><small>K</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 10L)
            {
                if (1000000L <= a) {
                    replaceStr += "0"
                }
                replaceStr += a3.toString() + "<small><small>K</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a3 >= 1L)
            {
                if (1000000L <= a) {
                    replaceStr += "00"
                }
                replaceStr += a3.toString() + "<small><small>K</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000L > 0) "+" else ""
                    return replaceStr
                }
            }
            else if (a % 1000L > 0)
            {
                replaceStr += "000" + "<small><small>K</small></small>"
                if (b == ++zl)
                {
                    replaceStr += if (a % 1000L > 0) "+" else ""
                    return replaceStr
                }
            }
        }

        val modb = a % 1000

        if (modb >= 100L)
        {
            replaceStr += modb.toString()
        }
        else if (modb >= 10L)
        {
            if (1000L <= a) {
                replaceStr += "0"
            }
            replaceStr += modb.toString()
        }
        else if (modb >= 1L)
        {
            if (1000L <= a) {
                replaceStr += "00"
            }
            replaceStr += modb.toString()
        }
        else if (a == 0L)
        {
            replaceStr += 0.toString()
        }

        return replaceStr
    }

    /**
     * Builds a flag emoji from a two-letter region code by mapping each letter to its Unicode
     * regional indicator symbol. Anything other than exactly two letters A-Z after uppercasing
     * returns the globe emoji. Kotlin's uppercase() does not depend on the locale, so "kr" becomes
     * "KR" on any device.
     */
    fun CountryCodeToFlag(countryCode: String): String {
        val code = countryCode.uppercase()
        if (code.length != 2) return "🌐"

        // map is inline, so the return inside the lambda leaves CountryCodeToFlag itself with the
        // globe, not just the current element.
        val flag = code.map { char ->
            if (char !in 'A'..'Z') return "🌐"
            // Regional indicator A is U+1F1E6, so each letter is shifted by its distance from 'A';
            // 'K' is 10 above 'A', giving U+1F1F0. Character.toChars returns a surrogate pair
            // because these code points lie above U+FFFF.
            val offset = char.code - 'A'.code + 0x1F1E6
            String(Character.toChars(offset))
        }
        return flag.joinToString("")
    }
    // 빠르게 Max 체크
    fun More(a: Int, b: Int): Int {
        return Math.max(a, b)
    }
    fun More(a: Long, b: Long): Long {
        return Math.max(a, b)
    }
    /**
     * Math.max and Math.min on floats return NaN if either argument is NaN.
     */
    fun More(a: Float, b: Float): Float {
        return Math.max(a, b)
    }
    // 빠르게 Min 체크
    fun Less(a: Int, b: Int): Int {
        return Math.min(a, b)
    }
    fun Less(a: Long, b: Long): Long {
        return Math.min(a, b)
    }
    fun Less(a: Float, b: Float): Float {
        return Math.min(a, b)
    }
    /**
     * Floors to one decimal place rather than rounding: 2.57 gives 2.5, and negative values move
     * down, so -2.51 gives -2.6. Float precision can leave the result slightly off the exact
     * tenth.
     */
    fun FloatFloor(f: Float): Float //소수점 이하 한자리 제거
    {
        return floor(f * 10f) / 10f
    }
    fun Abs(f: Float): Float //절대값
    {
        return abs(f)
    }
    /**
     * Returns a plus a whole number from 0 until b, so b is the count of possible values, not an
     * upper bound: (5, 3) yields 5, 6 or 7. A b of 0 always gives a.
     */
    fun RandomCom(a: Int, b: Int) : Int {
        return  a + ((Math.random() * b).toInt())
    }
    /**
     * Deterministic draw: java.util.Random is seeded with d xor smgmSeed xor c, so equal c, d and
     * smgmSeed always return the same value, between a and a+b-1. Swapping c and d gives the same
     * seed because xor is commutative. nextInt throws IllegalArgumentException when b is not
     * positive. The draws change whenever CreateSeed replaces smgmSeed.
     */
    fun SeedRndCom(a: Int, b: Int, c: Int, d: Int) : Int {
        val rnd = Random((d.toLong() xor (MainActivity.v0.smgmSeed xor c.toLong())))
        return a + rnd.nextInt(b)
    }
    /**
     * Mixes a third key e into the same seed; an e of 0 reproduces the four-argument result.
     */
    fun SeedRndCom(a: Int, b: Int, c: Int, d: Int, e: Int) : Int {
        val rnd = Random(((d.toLong() xor (MainActivity.v0.smgmSeed xor c.toLong())) xor e.toLong()))
        return a + rnd.nextInt(b)
    }
    /**
     * Derives smgmSeed from startTime xor the hash of savedUID, so SeedRndCom results depend on
     * both. It must run after startTime holds its final value; ServerTimeSync calls it right after
     * setting startTime.
     */
    fun CreateSeed() {
        MainActivity.v0.smgmSeed = MainActivity.v0.startTime xor MainActivity.v0.savedUID.hashCode().toLong()
    }


    /**
     * num is a string resource id whose text is parsed as the URI to view. startActivity throws
     * ActivityNotFoundException when no app can handle it.
     */
    fun WebOpen (num: Int) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(MainActivity.v0.Str(num))
        MA.startActivity(intent)
    }
    /**
     * Sends the shareText resource as plain text through a chooser titled with the recommfriend
     * resource.
     */
    fun ShareOpen () {
        val intent = Intent(android.content.Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(Intent.EXTRA_TEXT, MainActivity.v0.Str(R.string.shareText))
        MA.startActivity(Intent.createChooser(intent, MainActivity.v0.Str(R.string.recommfriend)))
    }
    /**
     * Captures mainFL to a bitmap, writes it to the cache directory through SaveBitmap, and passes
     * the path to MA.ShareImage. When BitmapFromView returns null, nothing is shared.
     */
    fun ScreenshotShareOpen() {
        // Take the screenshot
        val bitmap = ViewGetting.BitmapFromView(VV.mainFL)
        bitmap?.let {
            // Save the bitmap to a file
            val imagePath = SaveBitmap(it)

            // Share the image
            MA.ShareImage(imagePath)
        }
    }

    /**
     * Writes the bitmap as a PNG under the app cache directory and returns its absolute path. The
     * name includes the current time in milliseconds to keep it unique. The quality value 100 is
     * ignored for lossless PNG.
     */
    fun SaveBitmap(bitmap: Bitmap): String {
        // Save bitmap to a file
        val fileName = "capture_${System.currentTimeMillis()}.png"
        val file = File(MA.cacheDir, fileName)
        // use closes the stream even if compress throws. Any exception is printed and swallowed
        // and the path is still returned, so the file may be missing or incomplete.
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file.absolutePath
    }



    /**
     * 서버 시간 동기화
     *
     * 백그라운드 스레드에서 NTP 서버로 현재 시간을 요청한 뒤,
     * 플로우/오프라인 시간을 보정합니다.
     */
    fun ServerTimeSync()
    {
        // A new single-thread executor is created on each call. The shutdown below only stops it
        // from taking new tasks, so the queued sync still runs to completion before the thread
        // ends.
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())

        executor.execute {
            try {
                val timeClient = NTPUDPClient()
                // The time server is a setting (system properties growminer.ntpHost and growminer.ntpPort).
                val timeInfo: TimeInfo = try {
                    // Host lookup and the NTP exchange both block on network I/O and run on the
                    // executor thread, not the main thread. close in finally releases the UDP
                    // socket whether or not a reply arrived.
                    timeClient.getTime(InetAddress.getByName(System.getProperty("growminer.ntpHost", "time.google.com")), Integer.getInteger("growminer.ntpPort", 123))
                } finally {
                    timeClient.close()
                }

                // Uses the server's receive timestamp from the reply, converted to Java
                // milliseconds since the epoch.
                val serverTime = timeInfo.message.receiveTimeStamp.time

                // offlineTime must be computed before flowTime is overwritten, because it is the
                // gap between the new server time and the previous flowTime. Example: a flowTime
                // of 1000 and a server time of 61000 give an offlineTime of 60000.
                MainActivity.v0.offlineTime = serverTime - MainActivity.v0.flowTime
                MainActivity.v0.flowTime = serverTime

                // A negative startTime marks it as never set. It is set once from server time, and
                // the random seed is then built from it.
                if (MainActivity.v0.startTime < 0L) {
                    MainActivity.v0.startTime = serverTime
                    CreateSeed()
                }

                // netOnOff becomes true only after a complete sync, and false on IOException,
                // which includes unknown hosts and socket timeouts. Other exceptions are not
                // caught here.
                MainActivity.v0.netOnOff = true

            } catch (e: IOException) {
                // 네트워크 오류 처리
                MainActivity.v0.netOnOff = false
            }

            handler.post {
            }
        }
        executor.shutdown()
    }





    /** SharedPreferences 전체를 바이트 배열로 직렬화 */
    @Throws(JSONException::class)
    fun PrefsToBytes(prefs: SharedPreferences): ByteArray {
        // Produces UTF-8 JSON of the form {"version": 1, "items": [{"k": key, "t": tag, "v":
        // value}, ...]}, with one item per preference entry. The tags s, i, l, f, b and ss match
        // the put methods that BytesToPrefs calls. The tag keeps Int and Long apart, which JSON
        // numbers alone cannot do.
        val root = JSONObject().apply {
            put("version", PREF_SAVE_VERSION)
        }

        val items = JSONArray()
        val all = prefs.all

        // Iterates the map returned by getAll. The entry order follows that map and does not
        // matter to BytesToPrefs.
        for ((key, value) in all) {
            val obj = JSONObject()
            obj.put("k", key)

            when (value) {
                is String -> {
                    obj.put("t", "s")
                    obj.put("v", value)
                }
                is Int -> {
                    obj.put("t", "i")
                    obj.put("v", value)
                }
                is Long -> {
                    obj.put("t", "l")
                    obj.put("v", value)
                }
                is Float -> {
                    obj.put("t", "f")
                    // The Float is widened to Double for JSON, so 0.1f is written as
                    // 0.10000000149011612; BytesToPrefs narrows it back to exactly 0.1f.
                    obj.put("v", value.toDouble()) // JSON float 저장용
                }
                is Boolean -> {
                    obj.put("t", "b")
                    obj.put("v", value)
                }
                is Set<*> -> {
                    obj.put("t", "ss")
                    val arr = JSONArray()
                    // Only String elements are kept, and the set is written as a JSON array.
                    value.filterIsInstance<String>().forEach { arr.put(it) }
                    obj.put("v", arr)
                }
            }
            items.put(obj)
        }

        root.put("items", items)
        // The whole document is returned as UTF-8 bytes, the encoding BytesToPrefs decodes with.
        return root.toString().toByteArray(Charsets.UTF_8)
    }

    /** 클라우드 저장용 패키징 */
    @Throws(IOException::class)
    fun PackCloudSave(prefsBytes: ByteArray, cloudSaveCntInCloud: Long): ByteArray {
        // These local helpers encode numbers in little-endian order, the byte order
        // UnpackCloudSave reads with.
        fun Long.toLEBytes() = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(this).array()
        fun Int.toLEBytes() = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(this).array()
        fun ByteArrayOutputStream.writeByteArray(data: ByteArray) = write(data)

        // The package is a 16-byte header followed by the payload. The header holds the version (4
        // bytes), cloudSaveCntInCloud (8 bytes) and the payload length (4 bytes), so 100 bytes of
        // prefs give a 116-byte package.
        val baos = ByteArrayOutputStream()

        // versionLE(4)
        baos.write(CLOUD_VER.toLEBytes())

        // cloudSaveCntInCloudLE(8)
        baos.write(cloudSaveCntInCloud.toLEBytes())

        // prefsBytes length(4) + data
        baos.write(prefsBytes.size.toLEBytes())
        baos.writeByteArray(prefsBytes)

        return baos.toByteArray()
    }

    /**
     * JSON 으로 직렬화된 바이트 배열을 읽어서 SharedPreferences 에 저장
     *
     * @param bytes  JSON 으로 직렬화된 바이트 배열
     * @param target 저장할 SharedPreferences
     * @param clear  true 면 기존 내용을 모두 삭제 후 로드
     */
    fun BytesToPrefs(bytes: ByteArray, target: SharedPreferences, clear: Boolean = true) {
        // Decodes the UTF-8 JSON from PrefsToBytes. Malformed text or a missing items array throws
        // JSONException before any edit is made. A missing "k" or "t" in an item also throws, and
        // the queued edits are then never applied.
        val prefs = JSONObject(String(bytes, Charsets.UTF_8))
        val items = prefs.getJSONArray("items")
        val editor = target.edit()

        // An Editor applies clear() before the puts regardless of call order. Restored keys
        // therefore survive, and keys absent from the backup are removed.
        if (clear) editor.clear()

        // Items with an unrecognised type tag are skipped.
        for (i in 0 until items.length()) {
            val obj = items.getJSONObject(i)
            val key = obj.getString("k")
            val type = obj.getString("t")

            when (type) {
                "s" -> editor.putString(key, obj.getString("v"))
                "i" -> editor.putInt(key, obj.getInt("v"))
                "l" -> editor.putLong(key, obj.getLong("v"))
                "f" -> editor.putFloat(key, obj.getDouble("v").toFloat())
                "b" -> editor.putBoolean(key, obj.getBoolean("v"))
                "ss" -> {
                    val arr = obj.getJSONArray("v")
                    val set = mutableSetOf<String>()
                    for (j in 0 until arr.length()) {
                        set.add(arr.getString(j))
                    }
                    editor.putStringSet(key, set)
                }
            }
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply() // 비동기 저장
    }

    /** 클라우드 저장 데이터에서 저장 횟수를 읽고 Prefs 바이트 배열을 추출 */

    fun UnpackCloudSave(data: ByteArray): ByteArray {
        // Reads the layout PackCloudSave writes, in the same little-endian order.
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)

        // The version int is read only to move past it.
        buffer.int
        MainActivity.fg.cloudSaveCntInCloud = buffer.long
        val prefsSize = buffer.int
        // The count is stored before the payload is read, so it is updated even if this read then
        // fails. Data shorter than the header or the stated length throws
        // BufferUnderflowException, and a negative length throws NegativeArraySizeException.
        val prefsBytes = ByteArray(prefsSize).also { buffer.get(it) }

        return prefsBytes
    }

    /**
     * Reads only the first 12 bytes, to refresh cloudSaveCntInCloud without copying the payload.
     */
    fun UnpackCloudSave_Count(data: ByteArray) {
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)

        buffer.int
        MainActivity.fg.cloudSaveCntInCloud = buffer.long
    }

    /**
     * Float remainder that takes the sign of a: 7.5 and 2 give 1.5, while -7.5 and 2 give -1.5. A
     * b of 0 gives NaN.
     */
    fun FloRemInt(a: Float, b: Int): Float {
        return a % b
    }
}
