    // 연구/제작 변수
    var researchSelected = 0
    /**
     * rch_I_Min and rch_I_Range go to FU.SeedRndCom for each attempt, and rch_I_Rate turns a level
     * into a percent shown to the player: level 1000 × 10 / 100 = +100.0%.
     */
    val rch_I_Min = 950
    val rch_I_Range = 101
    val rch_I_Rate = 10

    // 층 유지 변수
    var restartFloor:Long = 0
