package com.privotix.growminer.structure

import android.widget.TextView

/**
 * A rising message line (v0.msg, v0.msg_Money); coolTime runs from 200 down to 0 by speed.
 */
class MessageTxt {
    var txt = ""
    var coolTime = 0
    var speed = 0
    var y = 0f
    var msg_Txtv: TextView? = null
}
