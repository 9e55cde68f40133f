package lu.torrarix.foza.SleepyFox;
import androidx.annotation.StyleableRes;

/**
 * Holds integer constants for styleable resources. Because every field is a static final int with
 * a constant initializer, Java inlines its value into each class that reads it. Changing a value
 * here only reaches code that is compiled again against this class.
 */
public final class ResourceIds {

    /**
     * Each field's name ends in the decimal form of its own hex value. Code and searches can rely
     * on that match, so a value and its name must always change together. The fields are not
     * listed in numeric order, so new entries need no particular place. Two fields with the same
     * value would still compile, so a duplicate has to be avoided by hand.
     */
    public static final class StyleableIds {

        /**
         * This is the only field whose name starts with styleableId rather than styleable; the
         * name is used as written. Its number still matches its value: 0x000019c7 is 1*4096 +
         * 9*256 + 12*16 + 7 = 6599.
         */
        @StyleableRes
        public static final int	styleableId6599 = 0x000019c7;

        /**
         * The annotation lets Android lint flag this value when it is passed where a different
         * kind of resource id is expected. It has no effect at runtime. Worked check: 0x00001b19
         * is 1*4096 + 11*256 + 1*16 + 9 = 6937.
         */
        @StyleableRes
        public static final int	styleable6937 = 0x00001b19;

        @StyleableRes
        public static final int	styleable6939 = 0x00001b1b;

        @StyleableRes
        public static final int	styleable6940 = 0x00001b1c;

        @StyleableRes
        public static final int	styleable7037 = 0x00001b7d;

        @StyleableRes
        public static final int	styleable6954 = 0x00001b2a;

        @StyleableRes
        public static final int	styleable6945 = 0x00001b21;

        @StyleableRes
        public static final int	styleable6942 = 0x00001b1e;

        @StyleableRes
        public static final int	styleable6943 = 0x00001b1f;

        @StyleableRes
        public static final int	styleable6944 = 0x00001b20;

        @StyleableRes
        public static final int	styleable6946 = 0x00001b22;

        @StyleableRes
        public static final int	styleable6948 = 0x00001b24;

        @StyleableRes
        public static final int	styleable6951 = 0x00001b27;

        @StyleableRes
        public static final int	styleable6950 = 0x00001b26;

        @StyleableRes
        public static final int	styleable6953 = 0x00001b29;

        @StyleableRes
        public static final int	styleable6958 = 0x00001b2e;

        @StyleableRes
        public static final int	styleable6955 = 0x00001b2b;

        @StyleableRes
        public static final int	styleable6957 = 0x00001b2d;

        @StyleableRes
        public static final int	styleable6959 = 0x00001b2f;

        @StyleableRes
        public static final int	styleable6960 = 0x00001b30;

        @StyleableRes
        public static final int	styleable6961 = 0x00001b31;

        @StyleableRes
        public static final int	styleable6963 = 0x00001b33;

        @StyleableRes
        public static final int	styleable6964 = 0x00001b34;

        @StyleableRes
        public static final int	styleable6968 = 0x00001b38;

        /**
         * This value sits among the 0x1b.. entries but is lower, at 0x1abb = 6843. Lookups go by
         * name, not by position in the list, so the order here carries no meaning.
         */
        @StyleableRes
        public static final int	styleable6843 = 0x00001abb;

        @StyleableRes
        public static final int	styleable6965 = 0x00001b35;

        @StyleableRes
        public static final int	styleable6966 = 0x00001b36;

        @StyleableRes
        public static final int	styleable6967 = 0x00001b37;

        @StyleableRes
        public static final int	styleable6969 = 0x00001b39;

        /**
         * This value is below the 0x1b.. range: 0x19f4 = 6644. Its neighbours 6640, 6641 and 6642
         * are declared far apart in this list. Keep them distinct when editing any of them.
         */
        @StyleableRes
        public static final int	styleable6644 = 0x000019f4;

        @StyleableRes
        public static final int	styleable6970 = 0x00001b3a;

        @StyleableRes
        public static final int	styleable6973 = 0x00001b3d;

        @StyleableRes
        public static final int	styleable6975 = 0x00001b3f;

        @StyleableRes
        public static final int	styleable6974 = 0x00001b3e;

        @StyleableRes
        public static final int	styleable6976 = 0x00001b40;

        @StyleableRes
        public static final int	styleable6977 = 0x00001b41;

        @StyleableRes
        public static final int	styleable6981 = 0x00001b45;

        @StyleableRes
        public static final int	styleable6979 = 0x00001b43;

        @StyleableRes
        public static final int	styleable6980 = 0x00001b44;

        @StyleableRes
        public static final int	styleable6983 = 0x00001b47;

        @StyleableRes
        public static final int	styleable6982 = 0x00001b46;

        @StyleableRes
        public static final int	styleable6984 = 0x00001b48;

        @StyleableRes
        public static final int	styleable6985 = 0x00001b49;

        @StyleableRes
        public static final int	styleable6986 = 0x00001b4a;

        @StyleableRes
        public static final int	styleable6987 = 0x00001b4b;

        @StyleableRes
        public static final int	styleable6992 = 0x00001b50;

        @StyleableRes
        public static final int	styleable6989 = 0x00001b4d;

        @StyleableRes
        public static final int	styleable6990 = 0x00001b4e;

        @StyleableRes
        public static final int	styleable6991 = 0x00001b4f;

        @StyleableRes
        public static final int	styleable6996 = 0x00001b54;

        @StyleableRes
        public static final int	styleable6994 = 0x00001b52;

        @StyleableRes
        public static final int	styleable6997 = 0x00001b55;

        @StyleableRes
        public static final int	styleable6999 = 0x00001b57;

        @StyleableRes
        public static final int	styleable6998 = 0x00001b56;

        @StyleableRes
        public static final int	styleable7000 = 0x00001b58;

        @StyleableRes
        public static final int	styleable6993 = 0x00001b51;

        @StyleableRes
        public static final int	styleable6916 = 0x00001b04;

        @StyleableRes
        public static final int	styleable7005 = 0x00001b5d;

        @StyleableRes
        public static final int	styleable7002 = 0x00001b5a;

        @StyleableRes
        public static final int	styleable7001 = 0x00001b59;

        @StyleableRes
        public static final int	styleable7003 = 0x00001b5b;

        @StyleableRes
        public static final int	styleable7004 = 0x00001b5c;

        @StyleableRes
        public static final int	styleable7006 = 0x00001b5e;

        @StyleableRes
        public static final int	styleable7007 = 0x00001b5f;

        @StyleableRes
        public static final int	styleable7008 = 0x00001b60;

        @StyleableRes
        public static final int	styleable7010 = 0x00001b62;

        @StyleableRes
        public static final int	styleable7009 = 0x00001b61;

        @StyleableRes
        public static final int	styleable7012 = 0x00001b64;

        @StyleableRes
        public static final int	styleable7013 = 0x00001b65;

        @StyleableRes
        public static final int	styleable7019 = 0x00001b6b;

        @StyleableRes
        public static final int	styleable7016 = 0x00001b68;

        @StyleableRes
        public static final int	styleable7017 = 0x00001b69;

        @StyleableRes
        public static final int	styleable7018 = 0x00001b6a;

        @StyleableRes
        public static final int	styleable7021 = 0x00001b6d;

        @StyleableRes
        public static final int	styleable7020 = 0x00001b6c;

        @StyleableRes
        public static final int	styleable7023 = 0x00001b6f;

        @StyleableRes
        public static final int	styleable7026 = 0x00001b72;

        @StyleableRes
        public static final int	styleable7024 = 0x00001b70;

        @StyleableRes
        public static final int	styleable7027 = 0x00001b73;

        @StyleableRes
        public static final int	styleable7028 = 0x00001b74;

        @StyleableRes
        public static final int	styleable7030 = 0x00001b76;

        @StyleableRes
        public static final int	styleable7029 = 0x00001b75;

        @StyleableRes
        public static final int	styleable7022 = 0x00001b6e;

        @StyleableRes
        public static final int	styleable7014 = 0x00001b66;

        @StyleableRes
        public static final int	styleable6972 = 0x00001b3c;

        @StyleableRes
        public static final int	styleable6742 = 0x00001a56;

        @StyleableRes
        public static final int	styleable7031 = 0x00001b77;

        @StyleableRes
        public static final int	styleable7032 = 0x00001b78;

        @StyleableRes
        public static final int	styleable7034 = 0x00001b7a;

        @StyleableRes
        public static final int	styleable7033 = 0x00001b79;

        @StyleableRes
        public static final int	styleable7035 = 0x00001b7b;

        @StyleableRes
        public static final int	styleable7036 = 0x00001b7c;

        /**
         * The list jumps here from 7036 to 7067 (0x1b9b), and 7048 follows. Numeric gaps and jumps
         * between neighbouring lines are expected, so don't fill them in or sort the list.
         */
        @StyleableRes
        public static final int	styleable7067 = 0x00001b9b;

        @StyleableRes
        public static final int	styleable7048 = 0x00001b88;

        @StyleableRes
        public static final int	styleable7038 = 0x00001b7e;

        @StyleableRes
        public static final int	styleable7039 = 0x00001b7f;

        @StyleableRes
        public static final int	styleable6642 = 0x000019f2;

        @StyleableRes
        public static final int	styleable7042 = 0x00001b82;

        @StyleableRes
        public static final int	styleable7044 = 0x00001b84;

        @StyleableRes
        public static final int	styleable7047 = 0x00001b87;

        @StyleableRes
        public static final int	styleable7045 = 0x00001b85;

        @StyleableRes
        public static final int	styleable7043 = 0x00001b83;

        @StyleableRes
        public static final int	styleable7049 = 0x00001b89;

        @StyleableRes
        public static final int	styleable7050 = 0x00001b8a;

        @StyleableRes
        public static final int	styleable7051 = 0x00001b8b;

        @StyleableRes
        public static final int	styleable7053 = 0x00001b8d;

        @StyleableRes
        public static final int	styleable7058 = 0x00001b92;

        @StyleableRes
        public static final int	styleable7055 = 0x00001b8f;

        @StyleableRes
        public static final int	styleable7054 = 0x00001b8e;

        @StyleableRes
        public static final int	styleable7056 = 0x00001b90;

        @StyleableRes
        public static final int	styleable7057 = 0x00001b91;

        @StyleableRes
        public static final int	styleable7060 = 0x00001b94;

        @StyleableRes
        public static final int	styleable7059 = 0x00001b93;

        @StyleableRes
        public static final int	styleable7061 = 0x00001b95;

        @StyleableRes
        public static final int	styleable7063 = 0x00001b97;

        @StyleableRes
        public static final int	styleable7064 = 0x00001b98;

        @StyleableRes
        public static final int	styleable7065 = 0x00001b99;

        @StyleableRes
        public static final int	styleable7066 = 0x00001b9a;

        @StyleableRes
        public static final int	styleable7070 = 0x00001b9e;

        @StyleableRes
        public static final int	styleable7068 = 0x00001b9c;

        @StyleableRes
        public static final int	styleable7069 = 0x00001b9d;

        @StyleableRes
        public static final int	styleable7072 = 0x00001ba0;

        @StyleableRes
        public static final int	styleable7071 = 0x00001b9f;

        @StyleableRes
        public static final int	styleable7073 = 0x00001ba1;

        @StyleableRes
        public static final int	styleable7074 = 0x00001ba2;

        @StyleableRes
        public static final int	styleable6640 = 0x000019f0;

        @StyleableRes
        public static final int	styleable7075 = 0x00001ba3;

        @StyleableRes
        public static final int	styleable7076 = 0x00001ba4;

        @StyleableRes
        public static final int	styleable7077 = 0x00001ba5;

        @StyleableRes
        public static final int	styleable7082 = 0x00001baa;

        @StyleableRes
        public static final int	styleable7080 = 0x00001ba8;

        @StyleableRes
        public static final int	styleable7079 = 0x00001ba7;

        @StyleableRes
        public static final int	styleable7081 = 0x00001ba9;

        @StyleableRes
        public static final int	styleable7084 = 0x00001bac;

        @StyleableRes
        public static final int	styleable7083 = 0x00001bab;

        @StyleableRes
        public static final int	styleable7085 = 0x00001bad;

        @StyleableRes
        public static final int	styleable7086 = 0x00001bae;

        @StyleableRes
        public static final int	styleable7087 = 0x00001baf;

        @StyleableRes
        public static final int	styleable7078 = 0x00001ba6;

        @StyleableRes
        public static final int	styleable7088 = 0x00001bb0;

        @StyleableRes
        public static final int	styleable7093 = 0x00001bb5;

        @StyleableRes
        public static final int	styleable7090 = 0x00001bb2;

        @StyleableRes
        public static final int	styleable7089 = 0x00001bb1;

        @StyleableRes
        public static final int	styleable7091 = 0x00001bb3;

        @StyleableRes
        public static final int	styleable7092 = 0x00001bb4;

        @StyleableRes
        public static final int	styleable7095 = 0x00001bb7;

        @StyleableRes
        public static final int	styleable7094 = 0x00001bb6;

        @StyleableRes
        public static final int	styleable7096 = 0x00001bb8;

        @StyleableRes
        public static final int	styleable7098 = 0x00001bba;

        @StyleableRes
        public static final int	styleable7097 = 0x00001bb9;

        @StyleableRes
        public static final int	styleable7099 = 0x00001bbb;

        @StyleableRes
        public static final int	styleable7100 = 0x00001bbc;

        @StyleableRes
        public static final int	styleable7102 = 0x00001bbe;

        @StyleableRes
        public static final int	styleable7101 = 0x00001bbd;

        @StyleableRes
        public static final int	styleable7103 = 0x00001bbf;

        @StyleableRes
        public static final int	styleable7104 = 0x00001bc0;

        @StyleableRes
        public static final int	styleable7107 = 0x00001bc3;

        @StyleableRes
        public static final int	styleable7105 = 0x00001bc1;

        @StyleableRes
        public static final int	styleable7108 = 0x00001bc4;

        @StyleableRes
        public static final int	styleable7109 = 0x00001bc5;

        @StyleableRes
        public static final int	styleable7111 = 0x00001bc7;

        @StyleableRes
        public static final int	styleable7110 = 0x00001bc6;

        @StyleableRes
        public static final int	styleable7112 = 0x00001bc8;

        @StyleableRes
        public static final int	styleable7113 = 0x00001bc9;

        @StyleableRes
        public static final int	styleable7118 = 0x00001bce;

        @StyleableRes
        public static final int	styleable7115 = 0x00001bcb;

        @StyleableRes
        public static final int	styleable7114 = 0x00001bca;

        @StyleableRes
        public static final int	styleable7116 = 0x00001bcc;

        @StyleableRes
        public static final int	styleable7117 = 0x00001bcd;

        @StyleableRes
        public static final int	styleable7119 = 0x00001bcf;

        @StyleableRes
        public static final int	styleable7120 = 0x00001bd0;

        @StyleableRes
        public static final int	styleable7122 = 0x00001bd2;

        @StyleableRes
        public static final int	styleable7121 = 0x00001bd1;

        @StyleableRes
        public static final int	styleable7126 = 0x00001bd6;

        @StyleableRes
        public static final int	styleable7123 = 0x00001bd3;

        @StyleableRes
        public static final int	styleable7124 = 0x00001bd4;

        @StyleableRes
        public static final int	styleable7125 = 0x00001bd5;

        @StyleableRes
        public static final int	styleable7127 = 0x00001bd7;

        /**
         * 0x1b8c = 7052 is declared well after the 7050s block. Before adding a new field, search
         * the whole class for its value, since a matching entry may already exist out of sequence.
         */
        @StyleableRes
        public static final int	styleable7052 = 0x00001b8c;

        @StyleableRes
        public static final int	styleable7128 = 0x00001bd8;

        @StyleableRes
        public static final int	styleable7129 = 0x00001bd9;

        @StyleableRes
        public static final int	styleable7131 = 0x00001bdb;

        @StyleableRes
        public static final int	styleable7130 = 0x00001bda;

        @StyleableRes
        public static final int	styleable7062 = 0x00001b96;

        @StyleableRes
        public static final int	styleable7164 = 0x00001bfc;

        @StyleableRes
        public static final int	styleable7136 = 0x00001be0;

        @StyleableRes
        public static final int	styleable7133 = 0x00001bdd;

        @StyleableRes
        public static final int	styleable7132 = 0x00001bdc;

        @StyleableRes
        public static final int	styleable7134 = 0x00001bde;

        @StyleableRes
        public static final int	styleable7135 = 0x00001bdf;

        @StyleableRes
        public static final int	styleable7141 = 0x00001be5;

        @StyleableRes
        public static final int	styleable7139 = 0x00001be3;

        @StyleableRes
        public static final int	styleable7138 = 0x00001be2;

        @StyleableRes
        public static final int	styleable7140 = 0x00001be4;

        @StyleableRes
        public static final int	styleable7143 = 0x00001be7;

        @StyleableRes
        public static final int	styleable7142 = 0x00001be6;

        @StyleableRes
        public static final int	styleable7147 = 0x00001beb;

        @StyleableRes
        public static final int	styleable7150 = 0x00001bee;

        @StyleableRes
        public static final int	styleable7152 = 0x00001bf0;

        @StyleableRes
        public static final int	styleable7151 = 0x00001bef;

        @StyleableRes
        public static final int	styleable7153 = 0x00001bf1;

        @StyleableRes
        public static final int	styleable7155 = 0x00001bf3;

        @StyleableRes
        public static final int	styleable7156 = 0x00001bf4;

        @StyleableRes
        public static final int	styleable7157 = 0x00001bf5;

        @StyleableRes
        public static final int	styleable7158 = 0x00001bf6;

        @StyleableRes
        public static final int	styleable7160 = 0x00001bf8;

        @StyleableRes
        public static final int	styleable7159 = 0x00001bf7;

        @StyleableRes
        public static final int	styleable7154 = 0x00001bf2;

        @StyleableRes
        public static final int	styleable6641 = 0x000019f1;

        @StyleableRes
        public static final int	styleable7161 = 0x00001bf9;

        @StyleableRes
        public static final int	styleable7162 = 0x00001bfa;

        @StyleableRes
        public static final int	styleable7163 = 0x00001bfb;

        @StyleableRes
        public static final int	styleable7175 = 0x00001c07;

        @StyleableRes
        public static final int	styleable7167 = 0x00001bff;

        @StyleableRes
        public static final int	styleable7166 = 0x00001bfe;

        @StyleableRes
        public static final int	styleable6956 = 0x00001b2c;

        @StyleableRes
        public static final int	styleable7169 = 0x00001c01;

        @StyleableRes
        public static final int	styleable7171 = 0x00001c03;

        /**
         * 0x1a2c = 6700 is one of the few values in the 0x1a.. range, together with 6742, 6799 and
         * 6843. Check these too when looking for a free or duplicate value.
         */
        @StyleableRes
        public static final int	styleable6700 = 0x00001a2c;

        @StyleableRes
        public static final int	styleable7172 = 0x00001c04;

        @StyleableRes
        public static final int	styleable7173 = 0x00001c05;

        @StyleableRes
        public static final int	styleable7174 = 0x00001c06;

        @StyleableRes
        public static final int	styleable7178 = 0x00001c0a;

        @StyleableRes
        public static final int	styleable7176 = 0x00001c08;

        @StyleableRes
        public static final int	styleable7177 = 0x00001c09;

        @StyleableRes
        public static final int	styleable7181 = 0x00001c0d;

        @StyleableRes
        public static final int	styleable7180 = 0x00001c0c;

        @StyleableRes
        public static final int	styleable7182 = 0x00001c0e;

        @StyleableRes
        public static final int	styleable7183 = 0x00001c0f;

        @StyleableRes
        public static final int	styleable7185 = 0x00001c11;

        @StyleableRes
        public static final int	styleable7184 = 0x00001c10;

        @StyleableRes
        public static final int	styleable7179 = 0x00001c0b;

        @StyleableRes
        public static final int	styleable7190 = 0x00001c16;

        @StyleableRes
        public static final int	styleable6627 = 0x000019e3;

        @StyleableRes
        public static final int	styleable7186 = 0x00001c12;

        @StyleableRes
        public static final int	styleable7187 = 0x00001c13;

        @StyleableRes
        public static final int	styleable7189 = 0x00001c15;

        @StyleableRes
        public static final int	styleable7046 = 0x00001b86;

        @StyleableRes
        public static final int	styleable7191 = 0x00001c17;

        @StyleableRes
        public static final int	styleable6949 = 0x00001b25;

        @StyleableRes
        public static final int	styleable6947 = 0x00001b23;

        @StyleableRes
        public static final int	styleable7193 = 0x00001c19;

        @StyleableRes
        public static final int	styleable7192 = 0x00001c18;

        @StyleableRes
        public static final int	styleable7194 = 0x00001c1a;

        @StyleableRes
        public static final int	styleable7212 = 0x00001c2c;

        @StyleableRes
        public static final int	styleable7201 = 0x00001c21;

        @StyleableRes
        public static final int	styleable7196 = 0x00001c1c;

        @StyleableRes
        public static final int	styleable7195 = 0x00001c1b;

        @StyleableRes
        public static final int	styleable7197 = 0x00001c1d;

        @StyleableRes
        public static final int	styleable7200 = 0x00001c20;

        @StyleableRes
        public static final int	styleable7203 = 0x00001c23;

        @StyleableRes
        public static final int	styleable7202 = 0x00001c22;

        @StyleableRes
        public static final int	styleable7207 = 0x00001c27;

        @StyleableRes
        public static final int	styleable7209 = 0x00001c29;

        @StyleableRes
        public static final int	styleable7208 = 0x00001c28;

        @StyleableRes
        public static final int	styleable7210 = 0x00001c2a;

        @StyleableRes
        public static final int	styleable7211 = 0x00001c2b;

        @StyleableRes
        public static final int	styleable6988 = 0x00001b4c;

        @StyleableRes
        public static final int	styleable7106 = 0x00001bc2;

        @StyleableRes
        public static final int	styleable7165 = 0x00001bfd;

        @StyleableRes
        public static final int	styleable7215 = 0x00001c2f;

        @StyleableRes
        public static final int	styleable7213 = 0x00001c2d;

        @StyleableRes
        public static final int	styleable7214 = 0x00001c2e;

        @StyleableRes
        public static final int	styleable7216 = 0x00001c30;

        @StyleableRes
        public static final int	styleable7205 = 0x00001c25;

        @StyleableRes
        public static final int	styleable7217 = 0x00001c31;

        @StyleableRes
        public static final int	styleable7218 = 0x00001c32;

        @StyleableRes
        public static final int	styleable7220 = 0x00001c34;

        @StyleableRes
        public static final int	styleable7219 = 0x00001c33;

        @StyleableRes
        public static final int	styleable7221 = 0x00001c35;

        @StyleableRes
        public static final int	styleable7233 = 0x00001c41;

        @StyleableRes
        public static final int	styleable7225 = 0x00001c39;

        @StyleableRes
        public static final int	styleable7222 = 0x00001c36;

        @StyleableRes
        public static final int	styleable7224 = 0x00001c38;

        @StyleableRes
        public static final int	styleable7227 = 0x00001c3b;

        @StyleableRes
        public static final int	styleable7226 = 0x00001c3a;

        @StyleableRes
        public static final int	styleable7228 = 0x00001c3c;

        @StyleableRes
        public static final int	styleable7229 = 0x00001c3d;

        @StyleableRes
        public static final int	styleable7230 = 0x00001c3e;

        @StyleableRes
        public static final int	styleable7231 = 0x00001c3f;

        @StyleableRes
        public static final int	styleable7232 = 0x00001c40;

        @StyleableRes
        public static final int	styleable7238 = 0x00001c46;

        @StyleableRes
        public static final int	styleable7235 = 0x00001c43;

        @StyleableRes
        public static final int	styleable7234 = 0x00001c42;

        @StyleableRes
        public static final int	styleable7236 = 0x00001c44;

        @StyleableRes
        public static final int	styleable7237 = 0x00001c45;

        @StyleableRes
        public static final int	styleable7239 = 0x00001c47;

        @StyleableRes
        public static final int	styleable7240 = 0x00001c48;

        @StyleableRes
        public static final int	styleable7241 = 0x00001c49;

        @StyleableRes
        public static final int	styleable7243 = 0x00001c4b;

        @StyleableRes
        public static final int	styleable7242 = 0x00001c4a;

        @StyleableRes
        public static final int	styleable7244 = 0x00001c4c;

        @StyleableRes
        public static final int	styleable7245 = 0x00001c4d;

        @StyleableRes
        public static final int	styleable7249 = 0x00001c51;

        @StyleableRes
        public static final int	styleable7247 = 0x00001c4f;

        @StyleableRes
        public static final int	styleable7246 = 0x00001c4e;

        @StyleableRes
        public static final int	styleable7248 = 0x00001c50;

        @StyleableRes
        public static final int	styleable7251 = 0x00001c53;

        @StyleableRes
        public static final int	styleable7250 = 0x00001c52;

        @StyleableRes
        public static final int	styleable7252 = 0x00001c54;

        @StyleableRes
        public static final int	styleable7253 = 0x00001c55;

        @StyleableRes
        public static final int	styleable7255 = 0x00001c57;

        @StyleableRes
        public static final int	styleable7254 = 0x00001c56;

        @StyleableRes
        public static final int	styleable7256 = 0x00001c58;

        @StyleableRes
        public static final int	styleable7257 = 0x00001c59;

        @StyleableRes
        public static final int	styleable7274 = 0x00001c6a;

        @StyleableRes
        public static final int	styleable7262 = 0x00001c5e;

        @StyleableRes
        public static final int	styleable7259 = 0x00001c5b;

        @StyleableRes
        public static final int	styleable7258 = 0x00001c5a;

        @StyleableRes
        public static final int	styleable7260 = 0x00001c5c;

        @StyleableRes
        public static final int	styleable7261 = 0x00001c5d;

        @StyleableRes
        public static final int	styleable7264 = 0x00001c60;

        @StyleableRes
        public static final int	styleable7263 = 0x00001c5f;

        @StyleableRes
        public static final int	styleable7266 = 0x00001c62;

        @StyleableRes
        public static final int	styleable7268 = 0x00001c64;

        @StyleableRes
        public static final int	styleable7267 = 0x00001c63;

        @StyleableRes
        public static final int	styleable7269 = 0x00001c65;

        @StyleableRes
        public static final int	styleable7270 = 0x00001c66;

        @StyleableRes
        public static final int	styleable7279 = 0x00001c6f;

        @StyleableRes
        public static final int	styleable7276 = 0x00001c6c;

        @StyleableRes
        public static final int	styleable7277 = 0x00001c6d;

        @StyleableRes
        public static final int	styleable7278 = 0x00001c6e;

        @StyleableRes
        public static final int	styleable7281 = 0x00001c71;

        @StyleableRes
        public static final int	styleable7280 = 0x00001c70;

        @StyleableRes
        public static final int	styleable7282 = 0x00001c72;

        @StyleableRes
        public static final int	styleable7283 = 0x00001c73;

        @StyleableRes
        public static final int	styleable7284 = 0x00001c74;

        @StyleableRes
        public static final int	styleable7285 = 0x00001c75;

        @StyleableRes
        public static final int	styleable7286 = 0x00001c76;

        /**
         * 0x1a8f = 6799; as elsewhere, the trailing digits in the name must stay equal to the
         * decimal value.
         */
        @StyleableRes
        public static final int	styleable6799 = 0x00001a8f;

        @StyleableRes
        public static final int	styleable7287 = 0x00001c77;

        /**
         * The last entry, 0x1c61 = 7265, is not the largest value; 7287 (0x1c77) above it is.
         */
        @StyleableRes
        public static final int	styleable7265 = 0x00001c61;
    }

}
