/*
 * Holds fixed page-lookup tables for a mushaf whose page values run from 1 to 604: one entry per
 * surah, the first page of each juz, and the first page of each hizb quarter. All three live in
 * static final fields built once when the class loads, and callers read them through getters on
 * the single INSTANCE. Nothing in the class changes them after that. Both arrays keep a 0 at index
 * 0, so a 1-based juz or quarter number can index them directly without subtracting one.
 */
package com.bellalia.readquran.offline.domain.model;

import Y1.p_2;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class MushafMeta {
    public static final int $stable = 8;
    /**
     * The private constructor makes this the only instance, so callers reach the tables through
     * it, e.g. MushafMeta.INSTANCE.getSurahs().
     */
    public static final MushafMeta INSTANCE = new MushafMeta();
    /**
     * One SurahMeta per surah, numbered 1 to 114 in list order, each with its Arabic name, a count
     * and two page values. The first page value never decreases down the list, but neighbouring
     * entries can share a page. For example, entry 10's second value 221 equals entry 11's first,
     * so a search by page may match more than one entry.
     */
    private static final List<SurahMeta> surahs = p_2.F(new SurahMeta(1, "سورة الفاتحة", 7, 1, 1), new SurahMeta(2, "سورة البقرة", 286, 2, 49), new SurahMeta(3, "سورة آل عمران", 200, 50, 76), new SurahMeta(4, "سورة النساء", 176, 77, 106), new SurahMeta(5, "سورة المائدة", 120, 106, 127), new SurahMeta(6, "سورة الأنعام", 165, 128, 150), new SurahMeta(7, "سورة الأعراف", 206, 151, 176), new SurahMeta(8, "سورة الأنفال", 75, 177, 186), new SurahMeta(9, "سورة التوبة", 129, 187, 207), new SurahMeta(10, "سورة يونس", 109, 208, 221), new SurahMeta(11, "سورة هود", 123, 221, 235), new SurahMeta(12, "سورة يوسف", 111, 235, 248), new SurahMeta(13, "سورة الرعد", 43, 249, 255), new SurahMeta(14, "سورة إبراهيم", 52, 255, 261), new SurahMeta(15, "سورة الحجر", 99, 262, 267), new SurahMeta(16, "سورة النحل", 128, 267, 281), new SurahMeta(17, "سورة الإسراء", 111, 282, 293), new SurahMeta(18, "سورة الكهف", 110, 293, 304), new SurahMeta(19, "سورة مريم", 98, 305, 312), new SurahMeta(20, "سورة طه", 135, 312, 321), new SurahMeta(21, "سورة الأنبياء", 112, 322, 331), new SurahMeta(22, "سورة الحج", 78, 332, 341), new SurahMeta(23, "سورة المؤمنون", 118, 342, 349), new SurahMeta(24, "سورة النّور", 64, 350, 359), new SurahMeta(25, "سورة الفرقان", 77, 359, 366), new SurahMeta(26, "سورة الشعراء", 227, 367, 376), new SurahMeta(27, "سورة النّمل", 93, 377, 385), new SurahMeta(28, "سورة القصص", 88, 385, 396), new SurahMeta(29, "سورة العنكبوت", 69, 396, 404), new SurahMeta(30, "سورة الرّوم", 60, 404, 410), new SurahMeta(31, "سورة لقمان", 34, 411, 414), new SurahMeta(32, "سورة السجدة", 30, 415, 417), new SurahMeta(33, "سورة الأحزاب", 73, 418, 427), new SurahMeta(34, "سورة سبأ", 54, 428, 434), new SurahMeta(35, "سورة فاطر", 44, 434, 440), new SurahMeta(36, "سورة يس", 83, 440, 445), new SurahMeta(37, "سورة الصافات", 182, 446, 452), new SurahMeta(38, "سورة ص", 88, 453, 458), new SurahMeta(39, "سورة الزمر", 75, 458, 467), new SurahMeta(40, "سورة غافر", 85, 467, 476), new SurahMeta(41, "سورة فصّلت", 54, 477, 482), new SurahMeta(42, "سورة الشورى", 53, 483, 489), new SurahMeta(43, "سورة الزخرف", 89, 489, 495), new SurahMeta(44, "سورة الدّخان", 59, 496, 498), new SurahMeta(45, "سورة الجاثية", 37, 499, 502), new SurahMeta(46, "سورة الأحقاف", 35, 502, 506), new SurahMeta(47, "سورة محمد", 38, 507, 510), new SurahMeta(48, "سورة الفتح", 29, 511, 515), new SurahMeta(49, "سورة الحجرات", 18, 515, 517), new SurahMeta(50, "سورة ق", 45, 518, 520), new SurahMeta(51, "سورة الذاريات", 60, 520, 523), new SurahMeta(52, "سورة الطور", 49, 523, 525), new SurahMeta(53, "سورة النجم", 62, 526, 528), new SurahMeta(54, "سورة القمر", 55, 528, 531), new SurahMeta(55, "سورة الرحمن", 78, 531, 534), new SurahMeta(56, "سورة الواقعة", 96, 534, 537), new SurahMeta(57, "سورة الحديد", 29, 537, 541), new SurahMeta(58, "سورة المجادلة", 22, 542, 545), new SurahMeta(59, "سورة الحشر", 24, 545, 548), new SurahMeta(60, "سورة الممتحنة", 13, 549, 551), new SurahMeta(61, "سورة الصف", 14, 551, 553), new SurahMeta(62, "سورة الجمعة", 11, 553, 555), new SurahMeta(63, "سورة المنافقون", 11, 554, 557), new SurahMeta(64, "سورة التغابن", 18, 556, 559), new SurahMeta(65, "سورة الطلاق", 12, 558, 561), new SurahMeta(66, "سورة التحريم", 12, 560, 563), new SurahMeta(67, "سورة الملك", 30, 562, 566), new SurahMeta(68, "سورة القلم", 52, 564, 568), new SurahMeta(69, "سورة الحاقة", 52, 566, 570), new SurahMeta(70, "سورة المعارج", 44, 568, 572), new SurahMeta(71, "سورة نوح", 28, 570, 574), new SurahMeta(72, "سورة الجن", 28, 572, 576), new SurahMeta(73, "سورة المزّمّل", 20, 574, 578), new SurahMeta(74, "سورة المدّثر", 56, 575, 580), new SurahMeta(75, "سورة القيامة", 40, 577, 581), new SurahMeta(76, "سورة الإنسان", 31, 578, 582), new SurahMeta(77, "سورة المرسلات", 50, 580, 584), new SurahMeta(78, "سورة النبأ", 40, 582, 586), new SurahMeta(79, "سورة النازعات", 46, 583, 588), new SurahMeta(80, "سورة عبس", 42, 585, 589), new SurahMeta(81, "سورة التكوير", 29, 586, 590), new SurahMeta(82, "سورة الإنفطار", 19, 587, 591), new SurahMeta(83, "سورة المطفّفين", 36, 587, 592), new SurahMeta(84, "سورة الإنشقاق", 25, 589, 593), new SurahMeta(85, "سورة البروج", 22, 590, 594), new SurahMeta(86, "سورة الطارق", 17, 591, 595), new SurahMeta(87, "سورة الأعلى", 19, 591, 596), new SurahMeta(88, "سورة الغاشية", 26, 592, 597), new SurahMeta(89, "سورة الفجر", 30, 593, 598), new SurahMeta(90, "سورة البلد", 20, 594, 599), new SurahMeta(91, "سورة الشمس", 15, 595, 600), new SurahMeta(92, "سورة الليل", 21, 595, 601), new SurahMeta(93, "سورة الضحى", 11, 596, 602), new SurahMeta(94, "سورة الشرح", 8, 596, 603), new SurahMeta(95, "سورة التين", 8, 597, 604), new SurahMeta(96, "سورة العلق", 19, 597, 598), new SurahMeta(97, "سورة القدر", 5, 598, 598), new SurahMeta(98, "سورة البينة", 8, 598, 599), new SurahMeta(99, "سورة الزلزلة", 8, 599, 599), new SurahMeta(100, "سورة العاديات", 11, 599, 600), new SurahMeta(101, "سورة القارعة", 11, 600, 600), new SurahMeta(102, "سورة التكاثر", 8, 600, 601), new SurahMeta(103, "سورة العصر", 3, 601, 601), new SurahMeta(104, "سورة الهمزة", 9, 601, 601), new SurahMeta(105, "سورة الفيل", 5, 601, 602), new SurahMeta(106, "سورة قريش", 4, 602, 602), new SurahMeta(107, "سورة الماعون", 7, 602, 602), new SurahMeta(108, "سورة الكوثر", 3, 602, 603), new SurahMeta(109, "سورة الكافرون", 6, 603, 603), new SurahMeta(110, "سورة النصر", 3, 603, 603), new SurahMeta(111, "سورة المسد", 5, 603, 604), new SurahMeta(112, "سورة الإخلاص", 4, 604, 604), new SurahMeta(113, "سورة الفلق", 5, 604, 604), new SurahMeta(114, "سورة النّاس", 6, 604, 604));
    /**
     * Indexed by juz number 1..30, with index 0 as a 0 placeholder. Juz 1 starts on page 1, and
     * each later juz n starts on page 20n - 18, e.g. juz 2 on 22 and juz 30 on 582. The juz for a
     * page p is the largest n whose entry is at most p, so for p = 45 that is n = 3 (page 42).
     */
    private static final int[] juzStartPage = {0, 1, 22, 42, 62, 82, 102, 122, 142, 162, 182, 202, 222, 242, 262, 282, 302, 322, 342, 362, 382, 402, 422, 442, 462, 482, 502, 522, 542, 562, 582};
    /**
     * Indexed by quarter number from 1, with a 0 placeholder at index 0. Values rise from 1 to 602
     * in steps of two or three pages, and quarter starts line up with juz starts. For example,
     * index 1 holds 1, index 9 holds 22 and index 17 holds 42, matching juzStartPage[1], [2] and
     * [3].
     */
    private static final int[] hizbQuarterStartPage = {0, 1, 3, 6, 8, 11, 14, 16, 19, 22, 24, 27, 29, 32, 34, 37, 39, 42, 44, 47, 49, 52, 54, 57, 59, 62, 64, 67, 69, 72, 74, 77, 79, 82, 84, 87, 89, 92, 94, 97, 99, 102, 104, 107, 109, 112, 114, 117, 119, 122, 124, 127, 129, 132, 134, 137, 139, 142, 144, 147, 149, 152, 154, 157, 159, 162, 164, 167, 169, 172, 174, 177, 179, 182, 184, 187, 189, 192, 194, 197, 199, 202, 204, 207, 209, 212, 214, 217, 219, 222, 224, 227, 229, 232, 234, 237, 239, 242, 244, 247, 249, 252, 254, 257, 259, 262, 264, 267, 269, 272, 274, 277, 279, 282, 284, 287, 289, 292, 294, 297, 299, 302, 304, 307, 309, 312, 314, 317, 319, 322, 324, 327, 329, 332, 334, 337, 339, 342, 344, 347, 349, 352, 354, 357, 359, 362, 364, 367, 369, 372, 374, 377, 379, 382, 384, 387, 389, 392, 394, 397, 399, 402, 404, 407, 409, 412, 414, 417, 419, 422, 424, 427, 429, 432, 434, 437, 439, 442, 444, 447, 449, 452, 454, 457, 459, 462, 464, 467, 469, 472, 474, 477, 479, 482, 484, 487, 489, 492, 494, 497, 499, 502, 504, 507, 509, 512, 514, 517, 519, 522, 524, 527, 529, 532, 534, 537, 539, 542, 544, 547, 549, 552, 554, 557, 559, 562, 564, 567, 569, 572, 574, 577, 579, 582, 584, 587, 590, 593, 596, 599, 602};

    /**
     * Private so that INSTANCE stays the only object; the tables are static and need no
     * per-instance setup.
     */
    private MushafMeta() {
    }

    /**
     * Returns the static array itself rather than a copy, so an element written by one caller is
     * seen by every later reader. Index it with a quarter number starting at 1.
     */
    public final int[] getHizbQuarterStartPage() {
        return hizbQuarterStartPage;
    }

    /**
     * Also hands out the static array directly; valid juz numbers are 1..30, and index 0 gives the
     * 0 placeholder.
     */
    public final int[] getJuzStartPage() {
        return juzStartPage;
    }

    /**
     * Returns the same list object on every call; position i holds surah i + 1, so surah 114 is at
     * index 113.
     */
    public final List<SurahMeta> getSurahs() {
        return surahs;
    }
}
