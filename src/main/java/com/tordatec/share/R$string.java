/*
 * Maps string-resource names to fixed int identifiers, which other code passes to a resource
 * lookup to fetch the text. The class holds no behaviour or mutable state; its constants form one
 * shared, read-only table, so they can be used in any order.
 */
package com.tordatec.share;

/**
 * The class is final and each field is a static final int initialised with a literal, so each is a
 * compile-time constant that javac copies into the code that reads it; after changing a value,
 * that code must be recompiled or it keeps the old number.
 */
public final class R$string{

    /**
     * Home按钮的contentDescription文本。
     */
    public static final int abc_action_bar_home_description=0x7f100000;

    /**
     * 向上箭头的contentDescription文本。
     */
    public static final int abc_action_bar_up_description=0x7f100001;

    /**
     * 三点溢出菜单按钮的contentDescription文本。
     */
    public static final int abc_action_menu_overflow_description=0x7f100002;

    /**
     * “完成”上下文操作栏按钮的文本。
     */
    public static final int abc_action_mode_done=0x7f100003;

    /**
     * 活动选择器中“查看全部”的文本。
     */
    public static final int abc_activity_chooser_view_see_all=0x7f100004;

    /**
     * 活动选择器中“选择应用程序”的文本。
     */
    public static final int abc_activitychooserview_choose_application=0x7f100005;

    /**
     * Values here are not contiguous: after 0x7f100007 the next constant declared is 0x7f100014,
     * so callers must use each field by name rather than derive an ID by adding an offset to a
     * neighbour.
     */
    public static final int abc_capital_off=0x7f100006;

    public static final int abc_capital_on=0x7f100007;

    /**
     * 快捷键描述符“alt”
     */
    public static final int abc_menu_alt_shortcut_label=0x7f100014;

    /**
     * 快捷键描述符“CTRL”
     */
    public static final int abc_menu_ctrl_shortcut_label=0x7f100015;

    /**
     * 快捷键描述符“删除”
     */
    public static final int abc_menu_delete_shortcut_label=0x7f100016;

    /**
     * 快捷键描述符“输入”
     */
    public static final int abc_menu_enter_shortcut_label=0x7f100017;

    /**
     * 快捷键描述符“功能”
     */
    public static final int abc_menu_function_shortcut_label=0x7f100018;

    /**
     * 快捷键描述符“元”
     */
    public static final int abc_menu_meta_shortcut_label=0x7f100019;

    /**
     * 快捷键描述符“SHIFT”
     */
    public static final int abc_menu_shift_shortcut_label=0x7f10001a;

    /**
     * 快捷键描述符“空格”
     */
    public static final int abc_menu_space_shortcut_label=0x7f10001b;

    /**
     * 快捷键描述符“符号”
     */
    public static final int abc_menu_sym_shortcut_label=0x7f10001c;

    /**
     * 键盘快捷键前缀的文本。
     */
    public static final int abc_prepend_shortcut_label=0x7f10001d;

    /**
     * 搜索字段：未输入任何文本时的提示文本。
     */
    public static final int abc_search_hint=0x7f10001e;

    /**
     * 提示清除搜索查询。
     */
    public static final int abc_searchview_description_clear=0x7f10001f;

    /**
     * 提示搜索查询。
     */
    public static final int abc_searchview_description_query=0x7f100020;

    /**
     * 提示启动搜索。
     */
    public static final int abc_searchview_description_search=0x7f100021;

    /**
     * Hint to submit search query.
     */
    public static final int abc_searchview_description_submit=0x7f100022;

    /**
     * Hint to launch voice search.
     */
    public static final int abc_searchview_description_voice=0x7f100023;

    /**
     * 分享操作提供程序的标题。
     */
    public static final int abc_shareactionprovider_share_with=0x7f100024;

    /**
     * 分享操作提供程序菜单项的标题。
     */
    public static final int abc_shareactionprovider_share_with_application=0x7f100025;

    /**
     * 折叠Toolbar按钮的contentDescription文本。
     */
    public static final int abc_toolbar_collapse_description=0x7f100026;

    /**
     * 搜索菜单的标题。
     */
    public static final int search_menu_title=0x7f1000a2;

    /**
     * 通知栏中用于额外事件的溢出指标。
     */
    public static final int status_bar_notification_info_overflow=0x7f1000a8;
    /**
     * The constructor does nothing and the class has no instance fields, so an instance carries no
     * state; the constants are meant to be read through the class itself.
     */
    public R$string() {}
}
