package com.privotix.growminer.view

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.privotix.growminer.MainActivity
import com.privotix.growminer.constant.Const_Miner
import com.google.android.gms.ads.AdView
import java.util.ArrayList

/**
 * Holds the references to every view on the game screen. The lists are filled elsewhere and
 * emptied by the clear methods below.
 */
class Var_View {

	// 뷰 연결 변수
	var adView: AdView? = null
	var gameFL: FrameLayout? = null
	var mainFL: FrameLayout? = null
	var fade_View: View? = null // 페이드 주기위한 검은색 뷰
	var touchV: View? = null // 맵 터치 View
	var bgmInfo_Txtv: TextView? = null // 뮤직 정보 텍스트뷰

	// 게임 실제 화면
	var game_Layout = ArrayList<FrameLayout?>() // 프레임 레이아웃
	var game_Scrv = ArrayList<ScrollView?>() // 스크롤 뷰


	var game_Imgv = ArrayList<ImageView?>() // 이미지 뷰
	var game_Txtv = ArrayList<TextView?>() // 텍스트 뷰

	var bgInner_Imgv = ArrayList<ImageView?>() // 배경 내부 이미지
	var bgInnerRail_Imgv = ArrayList<ImageView?>() // 배경 내부 레일 이미지
	var bgOuter_Imgv = ArrayList<ImageView?>() // 배경 외부 이미지
	var bgOuter_Txtv = ArrayList<TextView?>() // 배경 외부 텍스트

	var coin_Imgv = ArrayList<ImageView?>() // 광석 이미지
	var block_Imgv = ArrayList<ImageView?>() // 땅 이미지
	var blockEff_Imgv = ArrayList<ImageView?>() // 땅 이펙트 이미지
	var gapBtn_Imgv = ArrayList<ImageView?>() // 업글 이미지
	var gapBtn_Txtv = ArrayList<TextView?>() // 업글 조건 옆 텍스트

	var topUi_View = ArrayList<View?>() // 상단 유아이
	var topUi_Imgv = ArrayList<ImageView?>() // 상단 유아이
	var topUi_Txtv = ArrayList<TextView?>() // 상단 유아이
	var topUi_Bar = ArrayList<ProgressBar?>() // 상단 유아이




	var mini_Layout = ArrayList<FrameLayout?>() // 미니 프레임 레이아웃
	var mini_HScrv = ArrayList<HorizontalScrollView?>() // 미니 가로 스크롤
	var mini_View = ArrayList<View?>() // 백그라운드
	var mini_Imgv = ArrayList<ImageView?>() // 미니 이미지
	var mini_Txtv = ArrayList<TextView?>() // 미니 텍스트
	var mini_Bar = ArrayList<ProgressBar?>() // 미니 막대바

	var bottomUi_Scrv = ArrayList<ScrollView?>() // 광부창에서만 출력되는 유아이
	var bottomUi_View = ArrayList<View?>() // 광부창에서만 출력되는 유아이
	var bottomUi_Imgv = ArrayList<ImageView?>() // 광부창에서만 출력되는 유아이
	var bottomUi_Txtv = ArrayList<TextView?>() // 광부창에서만 출력되는 유아이

	var bottomMenu_Imgv = ArrayList<ImageView?>() // 광부창에서만 출력되는 유아이
	var bottomMenu_Txtv = ArrayList<TextView?>() // 광부창에서만 출력되는 유아이
	var bottomMenu_Bar = ArrayList<ProgressBar?>() // 광부창에서만 출력되는 유아이
	var bottomMenuEx_Txtv = ArrayList<TextView?>() // 광부창에서만 출력되는 유아이
	var bottomMenuIcon_Imgv = ArrayList<ImageView?>() // 광부창에서만 출력되는 유아이
	var bottomMenuBtn_Imgv = ArrayList<ImageView?>() // 광부창에서만 출력되는 유아이
	var bottomMenuBtn_Txtv = ArrayList<TextView?>() // 광부창에서만 출력되는 유아이
	var bottomMenuFix_Imgv = ArrayList<ImageView?>() // 광부창에서만 출력되는 유아이
	var bottomMenuFix_Txtv = ArrayList<TextView?>() // 광부창에서만 출력되는 유아이

	var menu_View = ArrayList<View?>() // 탭메뉴 배경
	var menu_Imgv = ArrayList<ImageView?>() // 탭메뉴 이미지
	var menu_Txtv = ArrayList<TextView?>() // 탭메뉴 텍스트

	var menuContent_View = ArrayList<View?>() // 탭메뉴 컨텐트 배경
	var menuContent_Imgv = ArrayList<ImageView?>() // 탭메뉴 컨텐트 이미지
	var menuContent_Txtv = ArrayList<TextView?>() // 탭메뉴 컨텐츠 텍스트
	var menuContent_Bar = ArrayList<ProgressBar?>() // 탭메뉴 컨텐츠 막대바
	var menuFix_View = ArrayList<View?>() // 탭메뉴 컨텐트 배경
	var menuFix_Imgv = ArrayList<ImageView?>() // 탭메뉴 컨텐트 이미지
	var menuFix_Txtv = ArrayList<TextView?>() // 탭메뉴 컨텐츠 텍스트
	var menuFix_Bar = ArrayList<ProgressBar?>() // 탭메뉴 컨텐츠 막대바

	var popUp_Layout = ArrayList<FrameLayout?>() // 팝업 레이아웃 배경
	var popUp_Imgv = ArrayList<ImageView?>() // 팝업 이미지
	var popUp_Txtv = ArrayList<TextView?>() // 팝업 텍스트
	var popUpContent_View = ArrayList<View?>() // 팝업 컨텐트 프레임 레이아웃 배경
	var popUpContent_Imgv = ArrayList<ImageView?>() // 팝업 컨텐트 이미지
	var popUpContent_Txtv = ArrayList<TextView?>() // 팝업 컨텐트 텍스트
	var popUp_HScrv = ArrayList<HorizontalScrollView?>() // 팝업 컨텐트 스크롤뷰

	var tapEff_Imgv = ArrayList<ImageView?>() // 탭 이펙트 이미지



	/**
	 * Tears down the whole game screen. The partial clears (MiniClear, BottomMenuContentClear,
	 * MenuContentClear, PopUpContentClear) look up game_Layout by index, so they must run before
	 * game_Layout is cleared near the end. If they ran after it, their size checks could skip the
	 * removals.
	 */
	fun ViewAllClear() {
		MainActivity.setV.ArrClear_Scroll(game_Scrv)
		MainActivity.setV.ArrClear_Img(game_Imgv)
		MainActivity.setV.ArrClear_Txt(game_Txtv)

		MainActivity.setV.ArrClear_Img(bgInner_Imgv)
		MainActivity.setV.ArrClear_Img(bgInnerRail_Imgv)
		MainActivity.setV.ArrClear_Img(bgOuter_Imgv)
		MainActivity.setV.ArrClear_Txt(bgOuter_Txtv)
		MainActivity.setV.ArrClear_Img(coin_Imgv)

		MainActivity.setV.ArrClear_Img(block_Imgv)
		MainActivity.setV.ArrClear_Img(blockEff_Imgv)
		MainActivity.setV.ArrClear_Img(gapBtn_Imgv) // 업글 이미지
		MainActivity.setV.ArrClear_Txt(gapBtn_Txtv)

		MainActivity.setV.ArrClear_View(topUi_View) // 상단 유아이
		MainActivity.setV.ArrClear_Img(topUi_Imgv) // 상단 유아이
		MainActivity.setV.ArrClear_Txt(topUi_Txtv) // 상단 유아이
		MainActivity.setV.ArrClear_Bar(topUi_Bar)

		MiniClear()

		MainActivity.setV.ArrClear_Scroll(bottomUi_Scrv) // 스크롤뷰
		MainActivity.setV.ArrClear_View(bottomUi_View) // 하단 유아이 (광부창에서만 출력)
		MainActivity.setV.ArrClear_Img(bottomUi_Imgv) // 하단 유아이 (광부창에서만 출력)
		MainActivity.setV.ArrClear_Txt(bottomUi_Txtv) // 하단 유아이 (광부창에서만 출력)
		BottomMenuContentClear()

		MainActivity.setV.ArrClear_View(menu_View) // 하단 유아이
		MainActivity.setV.ArrClear_Img(menu_Imgv) // 하단 유아이
		MainActivity.setV.ArrClear_Txt(menu_Txtv) // 하단 유아이
		MenuContentClear()

		MainActivity.setV.ArrClear_Img(popUp_Imgv) // 하단 팝업창, 청소만 해주면됨
		MainActivity.setV.ArrClear_Txt(popUp_Txtv)

		PopUpContentClear()

		MainActivity.setV.ArrClear_Img(tapEff_Imgv) // 탭 이펙트, 청소만 해주면됨

		// The pooled miner, minecart and message views are only hidden and emptied here. They stay
		// in their lists.
		ArrViewClear()

		// gameFL is emptied and initialised again last, after every nested layout has been
		// cleared.
		MainActivity.setV.ArrClear_Layout(game_Layout)
		MainActivity.setV.RemoveChild(gameFL)
		MainActivity.setV.Init(gameFL)
	}

	/**
	 * Each mini layout has its children removed while it can still be reached through mini_Layout,
	 * before that list is cleared.
	 */
	fun MiniClear() {
		MainActivity.setV.ArrClear_HorizontalScroll(mini_HScrv)
		MainActivity.setV.ArrClear_View(mini_View)
		MainActivity.setV.ArrClear_Img(mini_Imgv)
		MainActivity.setV.ArrClear_Txt(mini_Txtv)
		MainActivity.setV.ArrClear_Bar(mini_Bar)

		val lengthMini = mini_Layout.size
		for (index in 0 until lengthMini) MainActivity.setV.RemoveChild(mini_Layout[index]) // 제일 하위에 자식들 제거하기

		MainActivity.setV.ArrClear_Layout(mini_Layout)
		// game_Layout[9] holds the mini layouts. The size check skips it when fewer than 10
		// layouts exist, for example when the size is 9.
		if (9 < game_Layout.size) MainActivity.setV.RemoveChild(game_Layout[9]) // 제일 하위

	}
	fun PopUpContentClear() {
		MainActivity.setV.ArrClear_HorizontalScroll(popUp_HScrv)
		MainActivity.setV.ArrClear_View(popUpContent_View)
		MainActivity.setV.ArrClear_Img(popUpContent_Imgv)
		MainActivity.setV.ArrClear_Txt(popUpContent_Txtv)

		val lengthPopUp = popUp_Layout.size
		for (index in 0 until lengthPopUp) MainActivity.setV.RemoveChild(popUp_Layout[index]) // 제일 하위에 자식들 제거하기

		MainActivity.setV.ArrClear_Layout(popUp_Layout)
		// The same guard applies to the popup holder at index 19, which needs at least 20 layouts.
		if (19 < game_Layout.size) MainActivity.setV.RemoveChild(game_Layout[19]) // 제일 하위
	}
	fun BottomMenuContentClear() {
		MainActivity.setV.ArrClear_Img(bottomMenu_Imgv)
		MainActivity.setV.ArrClear_Txt(bottomMenu_Txtv)
		MainActivity.setV.ArrClear_Bar(bottomMenu_Bar)
		MainActivity.setV.ArrClear_Txt(bottomMenuEx_Txtv)
		MainActivity.setV.ArrClear_Img(bottomMenuIcon_Imgv)
		MainActivity.setV.ArrClear_Img(bottomMenuBtn_Imgv)
		MainActivity.setV.ArrClear_Txt(bottomMenuBtn_Txtv)
		MainActivity.setV.ArrClear_Img(bottomMenuFix_Imgv)
		MainActivity.setV.ArrClear_Txt(bottomMenuFix_Txtv)

		// Indexes 12 and 13 hold the bottom menu content. Each index is checked on its own, since
		// the list may end between them.
		if (12 < game_Layout.size) MainActivity.setV.RemoveChild(game_Layout[12]) // 제일 하위
		if (13 < game_Layout.size) MainActivity.setV.RemoveChild(game_Layout[13]) // 제일 하위
	}
	fun MenuContentClear() {
		MainActivity.setV.ArrClear_View(menuContent_View)
		MainActivity.setV.ArrClear_Img(menuContent_Imgv)
		MainActivity.setV.ArrClear_Txt(menuContent_Txtv)
		MainActivity.setV.ArrClear_Bar(menuContent_Bar)
		MainActivity.setV.ArrClear_View(menuFix_View)
		MainActivity.setV.ArrClear_Img(menuFix_Imgv)
		MainActivity.setV.ArrClear_Txt(menuFix_Txtv)
		MainActivity.setV.ArrClear_Bar(menuFix_Bar)

		// Indexes 16 and 17 hold the tab menu content and are guarded the same way.
		if (16 < game_Layout.size) MainActivity.setV.RemoveChild(game_Layout[16]) // 제일 하위
		if (17 < game_Layout.size) MainActivity.setV.RemoveChild(game_Layout[17]) // 제일 하위
	}

	/**
	 * This assumes miner has at least Const_Miner.workerAllNum entries and minecart at least 4. A
	 * shorter list throws.
	 */
	fun ArrViewClear() {
		val lengthMiner = Const_Miner.workerAllNum
		for (index in 0 until lengthMiner) {
			// Only miners with an idx other than -1 are reset. All other miners keep
			// their images.
			if (MainActivity.v0.miner[index].idx != -1) {
				MainActivity.v0.miner[index].body_Imgv?.visibility = View.GONE
				// Besides hiding the view, this drops its drawable reference. The view object
				// itself stays for reuse.
				MainActivity.v0.miner[index].body_Imgv?.setImageDrawable(null)
				MainActivity.v0.miner[index].effect_Imgv?.visibility = View.GONE
				MainActivity.v0.miner[index].effect_Imgv?.setImageDrawable(null)
			}
		}

		// The minecart count is fixed at 4 rather than read from the list size.
		val lengthMinecart = 4
		for (index in 0 until lengthMinecart) {
			MainActivity.v0.minecart[index].body_Imgv?.visibility = View.GONE
			MainActivity.v0.minecart[index].body_Imgv?.setImageDrawable(null)
		}

		val lengthBunshin = MainActivity.v0.bunshin.size
		for (index in 0 until lengthBunshin) {
			MainActivity.v0.bunshin[index].bunshin_Imgv?.visibility = View.GONE
			MainActivity.v0.bunshin[index].bunshin_Imgv?.setImageDrawable(null)
		}

		val lengthDmg = MainActivity.v0.damage.size
		for (index in 0 until lengthDmg) {
			MainActivity.v0.damage[index].dmg_Txtv?.visibility = View.GONE
			MainActivity.v0.damage[index].dmg_Txtv?.text = null
			MainActivity.v0.damage[index].outline_Txtv?.visibility = View.GONE
			MainActivity.v0.damage[index].outline_Txtv?.text = null
			// Unlike the other pools, the damage layout also loses its child views.
			MainActivity.v0.damage[index].dmg_Layout?.removeAllViews()
		}

		val lengthMsg = MainActivity.v0.msg.size
		for (index in 0 until lengthMsg) {
			MainActivity.v0.msg[index].msg_Txtv?.visibility = View.GONE
			MainActivity.v0.msg[index].msg_Txtv?.text = null
		}

		val lengthMsgMoney = MainActivity.v0.msg_Money.size
		for (index in 0 until lengthMsgMoney) {
			MainActivity.v0.msg_Money[index].msg_Txtv?.visibility = View.GONE
			MainActivity.v0.msg_Money[index].msg_Txtv?.text = null
		}
	}
	/**
	 * This only hides the bottom menu content. The lists and the children of game_Layout[12] and
	 * [13] are kept, whereas BottomMenuContentClear clears them.
	 */
	fun BottomMenuContentGone() {
		MainActivity.setV.ArrGone_Img(bottomMenu_Imgv)
		MainActivity.setV.ArrGone_Txt(bottomMenu_Txtv)
		MainActivity.setV.ArrGone_Bar(bottomMenu_Bar)
		MainActivity.setV.ArrGone_Txt(bottomMenuEx_Txtv)
		MainActivity.setV.ArrGone_Img(bottomMenuIcon_Imgv)
		MainActivity.setV.ArrGone_Img(bottomMenuBtn_Imgv)
		MainActivity.setV.ArrGone_Txt(bottomMenuBtn_Txtv)
		MainActivity.setV.ArrGone_Img(bottomMenuFix_Imgv)
		MainActivity.setV.ArrGone_Txt(bottomMenuFix_Txtv)
	}
}
