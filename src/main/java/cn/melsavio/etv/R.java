package cn.melsavio.etv;

public final class R {
    public static final class attr {
        public static final int animAlphaStart=2130903093;
        public static final int animDuration=2130903094;
        public static final int collapseDrawable=2130903304;
        public static final int expandDrawable=2130903490;
        public static final int maxCollapsedLines=2130903811;
    }
    public static final class drawable {
        public static final int ic_arrow_down_green=2131165442;
        public static final int ic_arrow_down_orange=2131165443;
        public static final int ic_arrow_up_green=2131165446;
        public static final int ic_arrow_up_orange=2131165447;
        public static final int ic_expand_less=2131165470;
        public static final int ic_expand_less_black_12dp=2131165471;
        public static final int ic_expand_less_black_16dp=2131165472;
        public static final int ic_expand_more=2131165473;
        public static final int ic_expand_more_black_12dp=2131165474;
        public static final int ic_expand_more_black_16dp=2131165475;

    }
    public static final class id {
        public static final int etvArrow=2131231259;
        public static final int etvContent=2131231260;
        public static final int etvHint=2131231262;
        public static final int tvTips=2131233245;

    }
    public static final class styleable {
        /** Attributes that can be used with a ExpandableTextView.
           @see #ExpandableTextView_animAlphaStart
           @see #ExpandableTextView_animDuration
           @see #ExpandableTextView_collapseDrawable
           @see #ExpandableTextView_ep_contract_color
           @see #ExpandableTextView_ep_contract_text
           @see #ExpandableTextView_ep_end_color
           @see #ExpandableTextView_ep_expand_color
           @see #ExpandableTextView_ep_expand_text
           @see #ExpandableTextView_ep_link_color
           @see #ExpandableTextView_ep_link_res
           @see #ExpandableTextView_ep_max_line
           @see #ExpandableTextView_ep_mention_color
           @see #ExpandableTextView_ep_need_always_showright
           @see #ExpandableTextView_ep_need_animation
           @see #ExpandableTextView_ep_need_contract
           @see #ExpandableTextView_ep_need_convert_url
           @see #ExpandableTextView_ep_need_expand
           @see #ExpandableTextView_ep_need_link
           @see #ExpandableTextView_ep_need_mention
           @see #ExpandableTextView_ep_need_self
           @see #ExpandableTextView_ep_self_color
           @see #ExpandableTextView_expandDrawable
           @see #ExpandableTextView_maxCollapsedLines
         */
        public static final int[] ExpandableTextView={
			2130903093, 2130903094, 2130903304, 2130903463,
			2130903464, 2130903465, 2130903466, 2130903467,
			2130903468, 2130903469, 2130903470, 2130903471,
			2130903472, 2130903473, 2130903474, 2130903475,
			2130903476, 2130903477, 2130903478, 2130903479,
			2130903480, 2130903490, 2130903811
		};
        /**
          <p>This symbol is the offset where the {@link R.attr#animAlphaStart}
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:animAlphaStart
        */
        public static final int ExpandableTextView_animAlphaStart=0;
        /**
          <p>This symbol is the offset where the {@link R.attr#animDuration}
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:animDuration
        */
        public static final int ExpandableTextView_animDuration=1;
        /**
          <p>This symbol is the offset where the {@link R.attr#collapseDrawable}
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:collapseDrawable
        */
        public static final int ExpandableTextView_collapseDrawable=2;
        /**
          <p>This symbol is the offset where the <code>ep_contract_color</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_contract_color
        */
        public static final int ExpandableTextView_ep_contract_color=3;
        /**
          <p>This symbol is the offset where the <code>ep_contract_text</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_contract_text
        */
        public static final int ExpandableTextView_ep_contract_text=4;
        /**
          <p>This symbol is the offset where the <code>ep_end_color</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_end_color
        */
        public static final int ExpandableTextView_ep_end_color=5;
        /**
          <p>This symbol is the offset where the <code>ep_expand_color</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_expand_color
        */
        public static final int ExpandableTextView_ep_expand_color=6;
        /**
          <p>This symbol is the offset where the <code>ep_expand_text</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_expand_text
        */
        public static final int ExpandableTextView_ep_expand_text=7;
        /**
          <p>This symbol is the offset where the <code>ep_link_color</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_link_color
        */
        public static final int ExpandableTextView_ep_link_color=8;
        /**
          <p>This symbol is the offset where the <code>ep_link_res</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_link_res
        */
        public static final int ExpandableTextView_ep_link_res=9;
        /**
          <p>This symbol is the offset where the <code>ep_max_line</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_max_line
        */
        public static final int ExpandableTextView_ep_max_line=10;
        /**
          <p>This symbol is the offset where the <code>ep_mention_color</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_mention_color
        */
        public static final int ExpandableTextView_ep_mention_color=11;
        /**
          <p>This symbol is the offset where the <code>ep_need_always_showright</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_need_always_showright
        */
        public static final int ExpandableTextView_ep_need_always_showright=12;
        /**
          <p>This symbol is the offset where the <code>ep_need_animation</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_need_animation
        */
        public static final int ExpandableTextView_ep_need_animation=13;
        /**
          <p>This symbol is the offset where the <code>ep_need_contract</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_need_contract
        */
        public static final int ExpandableTextView_ep_need_contract=14;
        /**
          <p>This symbol is the offset where the <code>ep_need_convert_url</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_need_convert_url
        */
        public static final int ExpandableTextView_ep_need_convert_url=15;
        /**
          <p>This symbol is the offset where the <code>ep_need_expand</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_need_expand
        */
        public static final int ExpandableTextView_ep_need_expand=16;
        /**
          <p>This symbol is the offset where the <code>ep_need_link</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_need_link
        */
        public static final int ExpandableTextView_ep_need_link=17;
        /**
          <p>This symbol is the offset where the <code>ep_need_mention</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_need_mention
        */
        public static final int ExpandableTextView_ep_need_mention=18;
        /**
          <p>This symbol is the offset where the <code>ep_need_self</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_need_self
        */
        public static final int ExpandableTextView_ep_need_self=19;
        /**
          <p>This symbol is the offset where the <code>ep_self_color</code>
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:ep_self_color
        */
        public static final int ExpandableTextView_ep_self_color=20;
        /**
          <p>This symbol is the offset where the {@link R.attr#expandDrawable}
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:expandDrawable
        */
        public static final int ExpandableTextView_expandDrawable=21;
        /**
          <p>This symbol is the offset where the {@link R.attr#maxCollapsedLines}
          attribute's value can be found in the {@link #ExpandableTextView} array.

          @attr name cn.melsavio.etv:maxCollapsedLines
        */
        public static final int ExpandableTextView_maxCollapsedLines=22;
    }
}
