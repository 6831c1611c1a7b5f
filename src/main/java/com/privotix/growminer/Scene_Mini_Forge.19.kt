package com.privotix.growminer

import android.graphics.Color
import android.widget.FrameLayout
import com.privotix.growminer.MainActivity.Companion.FU
import com.privotix.growminer.MainActivity.Companion.setV
import com.privotix.growminer.MainActivity.Companion.v0
import com.privotix.growminer.constant.Const_Res
import com.privotix.growminer.view.Var_View

class Scene_Mini_Forge(private val MA: MainActivity, private val viewVars: Var_View) {
    //미니게임 제련소 씬에서 쓰는 데이터 그룹
    var mfi_ScreenBtn = 0   //터치시 오버레이 끄기덩어리
    private val mfi_CloseBtn = 1    //닫기 버튼 덩어리
    private val mfi_CounterBtn = 2  //카운터 버튼 덩어리
    private val mfi_AnvilBtn = 3    //모루 아이콘 덩어리

    /**
     * Each group restarts at 0. These numbers are passed as slot indices to the setV.Idx* calls,
     * and several groups pass the same numbers into the same arrays.
     */
    private val mfi_TalkIcon = 0    //대화 아이콘 덩어리
    private val mfi_InBtn = 1   //아이템 넣기 버튼 덩어리
    private val mfi_OutBnt = 2  //아이템 빼기 버튼 덩어리
    private val mfi_FireBoard = 3   //불 잔량 보드 덩어리
    private val mfi_InvenBtn = 4    //미니 인벤 열기 버튼 덩어리
    private val mfi_Inven = 5   //미니 인벤 아이콘

    private val mfi_Furnace = 0 //용광로 덩어리
    private val mfi_FurLight = 1    //용광로 조명 덩어리
    private val mfi_FireLight = 2   //모닥불 조명 덩어리
    private val mfi_Ingot = 3   //주괴 1개 덩어리
    /**
     * mfi_Ingot is used as mfi_Ingot + i for i in 0..2, covering 3 to 5, and the next index in
     * this group starts at 6.
     */
    private val mfi_Claw = 6    //집게 덩어리
    private val mfi_Coal = 7    //코크스
    private val mfi_Wind = 8    //바람 아이콘

    private val mfi_MoveBtn = 0 //이동 버튼 덩어리
    private val mfi_CatchBtn = 1    //집기 버튼 덩어리
    private val mfi_ChangeBtn = 2   //장비 교환 버튼 덩어리
    private val mfi_ScrSize = 0 //스크롤 크기 결정용 이미지


    private val mfi_OrderLeft = 0   //좌측 주문 버튼
    private val mfi_OrderRight = 1  //우측 주문 버튼
    private val mfi_HelpBtn = 0 //도우미 버튼

    private val mfi_InvenSubBtn = 0 //미니플레이에서 보유중인 아이템 버튼 덩어리
    private val mfi_InvenSub = 1    //미니플레이에서 보유중인 아이템 아이콘
    private val mfi_InItem = 0  //인벤 아이템 아이콘 덩어리

    private val mft_OrderLeft = 0   //좌측 주문 텍스트
    private val mft_OrderRight = 1  //우측 주문 텍스트
    private val mft_HelpBtn = 0 //도우미 버튼
    private val mft_InvenSub = 1    //미니플레이에서 보유중인 아이템 텍스트
    private val mft_InItem = 0    //미니플레이에서 보유중인 아이템 개수 텍스트
}
