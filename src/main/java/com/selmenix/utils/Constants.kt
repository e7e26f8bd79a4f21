/*
 * Holds shared constants: the ordered list of selectable notification sounds, each pairing a
 * resource-style name with a display label, plus string keys for the notification channel and the
 * alarm intent extra.
 */
package com.selmenix.utils

import com.selmenix.ui.notificationSound.model.NotificationSound

object Constants {

    /**
     * Only the first entry passes a third argument, true; the others use the constructor default.
     * Because this is one shared mutable ArrayList, any in-place change is seen by every reader.
     */
    val notificationSoundList: ArrayList<NotificationSound> = arrayListOf(
        NotificationSound("azan_6_alsayed_abbas_almoosawi", "المرحوم السيد عباس الهاشمي", true),
        NotificationSound("azan_5_alsayed_hameed_alhashemi", "المرحوم السيد حميد الهاشمي "),
        NotificationSound("azan_1_haj_abdulredha_darwish", "الحاج عبدالرضا حسن آل درويش"),
        NotificationSound("azan_3_haj_mahmoud_al_redha", "الحاج محمود محمد آل رضا"),
        NotificationSound("azan_2_haj_mohamad_ibrahim_kathom", "الحاج محمد ابراهيم كاظم"),
        NotificationSound("azan_4_alsayed_ibrahim_almoosawi", "السيد ابراهيم السيد علي الموسوي"),
        NotificationSound("azan_7_mohamad_alrahma", "الشاب محمد إبراهيم آل رحمه"),
    )

    val notificationChannelId = "Azan_Channel"
    val alarmIntentTimeInMili = "TimeInMili"

}
