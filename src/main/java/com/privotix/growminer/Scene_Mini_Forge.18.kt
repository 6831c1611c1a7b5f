package com.privotix.growminer

import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.aniV
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Item
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge(private val MA: MainActivity) {
    // 기타 사용 변수
    private val firePowerMax = 100      // 화력 게이지 최대량
    /**
     * Each ingot costs this many minerals. MatOutput and MatEnough below use it for the list text,
     * which turns pink when there are not enough.
     */
    private val mineralToIngot = 5000L    // 주괴 하나의 를 만드는 광석의 개수

    // 인덱스
    private val mfi_ScrSize = 6     // 주괴 리스트 사이즈 변경
}
