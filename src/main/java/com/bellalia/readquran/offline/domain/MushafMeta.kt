/*
 * Holds fixed lookup tables that map mushaf structure to page numbers: one row per surah giving
 * its name, ayah count and page span, plus start pages for each juz and each hizb quarter. The
 * tables are plain values with no methods, so callers index them directly. The surah list is
 * zero-based, so surah n sits at position n - 1, while both page arrays leave position 0 as a
 * placeholder so that juz or quarter n is read at position n. Pages run from 1 to 604, and all
 * three tables use that same numbering.
 */
package com.bellalia.readquran.offline.domain

/**
 * Both arrays rise steadily, so the juz or quarter holding a page is the last position whose value
 * is not above that page. For example, page 25 falls in juz 2, because juzStartPage[2] is 22 and
 * juzStartPage[3] is 42. Quarters line up with juz every eight steps: quarter 1 + 8 × (k - 1)
 * starts on the same page as juz k. For example, quarter 9 and juz 2 both start on 22, and quarter
 * 233 and juz 30 both start on 582. Reading position 0 of either array gives 0, which is not a
 * real page.
 */
object MushafMeta {

    /**
     * Each entry's id equals its list position plus one, so surahs[id - 1] returns surah id.
     * Neighbouring surahs often share a page, so one surah's endPage can equal the next one's
     * startPage. For example, surah 4 ends on 106 and surah 5 starts on 106. Surahs 112 to 114 all
     * start and end on 604. A page can therefore belong to several surahs, and a search by page
     * can match more than one entry. A short surah has equal start and end pages; surahs 103 to
     * 105, for example, all sit on 601. Surah 2 covers pages 2 through 49 and has 286 ayahs.
     */
    val surahs: List<SurahMeta> = listOf(
        SurahMeta(1, "سورة الفاتحة", 7, 1, 1),
        SurahMeta(2, "سورة البقرة", 286, 2, 49),
        SurahMeta(3, "سورة آل عمران", 200, 50, 76),
        SurahMeta(4, "سورة النساء", 176, 77, 106),
        SurahMeta(5, "سورة المائدة", 120, 106, 127),
        SurahMeta(6, "سورة الأنعام", 165, 128, 150),
        SurahMeta(7, "سورة الأعراف", 206, 151, 176),
        SurahMeta(8, "سورة الأنفال", 75, 177, 186),
        SurahMeta(9, "سورة التوبة", 129, 187, 207),
        SurahMeta(10, "سورة يونس", 109, 208, 221),
        SurahMeta(11, "سورة هود", 123, 221, 235),
        SurahMeta(12, "سورة يوسف", 111, 235, 248),
        SurahMeta(13, "سورة الرعد", 43, 249, 255),
        SurahMeta(14, "سورة إبراهيم", 52, 255, 261),
        SurahMeta(15, "سورة الحجر", 99, 262, 267),
        SurahMeta(16, "سورة النحل", 128, 267, 281),
        SurahMeta(17, "سورة الإسراء", 111, 282, 293),
        SurahMeta(18, "سورة الكهف", 110, 293, 304),
        SurahMeta(19, "سورة مريم", 98, 305, 312),
        SurahMeta(20, "سورة طه", 135, 312, 321),
        SurahMeta(21, "سورة الأنبياء", 112, 322, 331),
        SurahMeta(22, "سورة الحج", 78, 332, 341),
        SurahMeta(23, "سورة المؤمنون", 118, 342, 349),
        SurahMeta(24, "سورة النّور", 64, 350, 359),
        SurahMeta(25, "سورة الفرقان", 77, 359, 366),
        SurahMeta(26, "سورة الشعراء", 227, 367, 376),
        SurahMeta(27, "سورة النّمل", 93, 377, 385),
        SurahMeta(28, "سورة القصص", 88, 385, 396),
        SurahMeta(29, "سورة العنكبوت", 69, 396, 404),
        SurahMeta(30, "سورة الرّوم", 60, 404, 410),
        SurahMeta(31, "سورة لقمان", 34, 411, 414),
        SurahMeta(32, "سورة السجدة", 30, 415, 417),
        SurahMeta(33, "سورة الأحزاب", 73, 418, 427),
        SurahMeta(34, "سورة سبأ", 54, 428, 434),
        SurahMeta(35, "سورة فاطر", 45, 434, 440),
        SurahMeta(36, "سورة يس", 83, 440, 445),
        SurahMeta(37, "سورة الصافات", 182, 446, 452),
        SurahMeta(38, "سورة ص", 88, 453, 458),
        SurahMeta(39, "سورة الزمر", 75, 458, 467),
        SurahMeta(40, "سورة غافر", 85, 467, 476),
        SurahMeta(41, "سورة فصّلت", 54, 477, 482),
        SurahMeta(42, "سورة الشورى", 53, 483, 489),
        SurahMeta(43, "سورة الزخرف", 89, 489, 495),
        SurahMeta(44, "سورة الدّخان", 59, 496, 498),
        SurahMeta(45, "سورة الجاثية", 37, 499, 502),
        SurahMeta(46, "سورة الأحقاف", 35, 502, 506),
        SurahMeta(47, "سورة محمد", 38, 507, 510),
        SurahMeta(48, "سورة الفتح", 29, 511, 515),
        SurahMeta(49, "سورة الحجرات", 18, 515, 517),
        SurahMeta(50, "سورة ق", 45, 518, 520),
        SurahMeta(51, "سورة الذاريات", 60, 520, 523),
        SurahMeta(52, "سورة الطور", 49, 523, 525),
        SurahMeta(53, "سورة النجم", 62, 526, 528),
        SurahMeta(54, "سورة القمر", 55, 528, 531),
        SurahMeta(55, "سورة الرحمن", 78, 531, 534),
        SurahMeta(56, "سورة الواقعة", 96, 534, 537),
        SurahMeta(57, "سورة الحديد", 29, 537, 541),
        SurahMeta(58, "سورة المجادلة", 22, 542, 545),
        SurahMeta(59, "سورة الحشر", 24, 545, 548),
        SurahMeta(60, "سورة الممتحنة", 13, 549, 551),
        SurahMeta(61, "سورة الصف", 14, 551, 552),
        SurahMeta(62, "سورة الجمعة", 11, 553, 554),
        SurahMeta(63, "سورة المنافقون", 11, 554, 555),
        SurahMeta(64, "سورة التغابن", 18, 556, 557),
        SurahMeta(65, "سورة الطلاق", 12, 558, 559),
        SurahMeta(66, "سورة التحريم", 12, 560, 561),
        SurahMeta(67, "سورة الملك", 30, 562, 564),
        SurahMeta(68, "سورة القلم", 52, 564, 566),
        SurahMeta(69, "سورة الحاقة", 52, 566, 568),
        SurahMeta(70, "سورة المعارج", 44, 568, 570),
        SurahMeta(71, "سورة نوح", 28, 570, 571),
        SurahMeta(72, "سورة الجن", 28, 572, 573),
        SurahMeta(73, "سورة المزّمّل", 20, 574, 575),
        SurahMeta(74, "سورة المدّثر", 56, 575, 577),
        SurahMeta(75, "سورة القيامة", 40, 577, 578),
        SurahMeta(76, "سورة الإنسان", 31, 578, 580),
        SurahMeta(77, "سورة المرسلات", 50, 580, 581),
        SurahMeta(78, "سورة النبأ", 40, 582, 583),
        SurahMeta(79, "سورة النازعات", 46, 583, 584),
        SurahMeta(80, "سورة عبس", 42, 585, 586),
        SurahMeta(81, "سورة التكوير", 29, 586, 586),
        SurahMeta(82, "سورة الإنفطار", 19, 587, 587),
        SurahMeta(83, "سورة المطفّفين", 36, 587, 589),
        SurahMeta(84, "سورة الإنشقاق", 25, 589, 589),
        SurahMeta(85, "سورة البروج", 22, 590, 590),
        SurahMeta(86, "سورة الطارق", 17, 591, 591),
        SurahMeta(87, "سورة الأعلى", 19, 591, 592),
        SurahMeta(88, "سورة الغاشية", 26, 592, 592),
        SurahMeta(89, "سورة الفجر", 30, 593, 594),
        SurahMeta(90, "سورة البلد", 20, 594, 594),
        SurahMeta(91, "سورة الشمس", 15, 595, 595),
        SurahMeta(92, "سورة الليل", 21, 595, 596),
        SurahMeta(93, "سورة الضحى", 11, 596, 596),
        SurahMeta(94, "سورة الشرح", 8, 596, 596),
        SurahMeta(95, "سورة التين", 8, 597, 597),
        SurahMeta(96, "سورة العلق", 19, 597, 597),
        SurahMeta(97, "سورة القدر", 5, 598, 598),
        SurahMeta(98, "سورة البينة", 8, 598, 599),
        SurahMeta(99, "سورة الزلزلة", 8, 599, 599),
        SurahMeta(100, "سورة العاديات", 11, 599, 600),
        SurahMeta(101, "سورة القارعة", 11, 600, 600),
        SurahMeta(102, "سورة التكاثر", 8, 600, 600),
        SurahMeta(103, "سورة العصر", 3, 601, 601),
        SurahMeta(104, "سورة الهمزة", 9, 601, 601),
        SurahMeta(105, "سورة الفيل", 5, 601, 601),
        SurahMeta(106, "سورة قريش", 4, 602, 602),
        SurahMeta(107, "سورة الماعون", 7, 602, 602),
        SurahMeta(108, "سورة الكوثر", 3, 602, 602),
        SurahMeta(109, "سورة الكافرون", 6, 603, 603),
        SurahMeta(110, "سورة النصر", 3, 603, 603),
        SurahMeta(111, "سورة المسد", 5, 603, 603),
        SurahMeta(112, "سورة الإخلاص", 4, 604, 604),
        SurahMeta(113, "سورة الفلق", 5, 604, 604),
        SurahMeta(114, "سورة النّاس", 6, 604, 604),
    )

    /** Index = juz number (1..30), index 0 unused. Value = start page. */
    val juzStartPage: IntArray = intArrayOf(
        0, 1, 22, 42, 62, 82, 102, 122, 142, 162, 182, 202, 222, 242, 262, 282,
        302, 322, 342, 362, 382, 402, 422, 442, 462, 482, 502, 522, 542, 562, 582,
    )

    /** Index = hizb quarter number (1..240), index 0 unused. Value = start page. */
    val hizbQuarterStartPage: IntArray = intArrayOf(
        0, 1, 3, 6, 8, 11, 14, 16, 19, 22, 24, 27, 29, 32, 34, 37, 39, 42, 44, 47, 49, 52,
        54, 57, 59, 62, 64, 67, 69, 72, 74, 77, 79, 82, 84, 87, 89, 92, 94, 97, 99, 102,
        104, 107, 109, 112, 114, 117, 119, 122, 124, 127, 129, 132, 134, 137, 139, 142,
        144, 147, 149, 152, 154, 157, 159, 162, 164, 167, 169, 172, 174, 177, 179, 182,
        184, 187, 189, 192, 194, 197, 199, 202, 204, 207, 209, 212, 214, 217, 219, 222,
        224, 227, 229, 232, 234, 237, 239, 242, 244, 247, 249, 252, 254, 257, 259, 262,
        264, 267, 269, 272, 274, 277, 279, 282, 284, 287, 289, 292, 294, 297, 299, 302,
        304, 307, 309, 312, 314, 317, 319, 322, 324, 327, 329, 332, 334, 337, 339, 342,
        344, 347, 349, 352, 354, 357, 359, 362, 364, 367, 369, 372, 374, 377, 379, 382,
        384, 387, 389, 392, 394, 397, 399, 402, 404, 407, 409, 412, 414, 417, 419, 422,
        424, 427, 429, 432, 434, 437, 439, 442, 444, 447, 449, 452, 454, 457, 459, 462,
        464, 467, 469, 472, 474, 477, 479, 482, 484, 487, 489, 492, 494, 497, 499, 502,
        504, 507, 509, 512, 514, 517, 519, 522, 524, 527, 529, 532, 534, 537, 539, 542,
        544, 547, 549, 552, 554, 557, 559, 562, 564, 567, 569, 572, 574, 577, 579, 582,
        584, 587, 590, 593, 596, 599, 602,
    )
}
