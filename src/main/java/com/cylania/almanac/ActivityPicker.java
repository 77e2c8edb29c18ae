/*
 * Builds a random daily list of recommended and discouraged activities from a fixed,
 * semicolon-separated catalogue of activity phrases. The single entry point splits the catalogue
 * into a pool array and draws a random count of recommended entries and a random overall total. It
 * then fills one array of phrases and a parallel array of pool indices, recommended entries first
 * and discouraged ones after them. A draw is rejected and retried whenever its phrase text already
 * sits earlier in the phrase array, so no phrase shows up twice in one result even though the
 * catalogue repeats many phrases. The phrases, indices and recommended count go into a DailyRules
 * object, and the index array is then passed to IntArraySorter.sortAscending before the object is
 * returned.
 */
package com.cylania.almanac;

import java.util.Random;

/**
 * Declared final and holds only static members, so callers use ActivityPicker.drawRandomItems()
 * directly. The only state shared between calls is the catalogue string, which every call reads.
 */
public final class ActivityPicker {
    /**
     * Catalogue of activity phrases separated by semicolons. The picker reads it only through
     * split(";"), so a semicolon ends an entry, and a comma inside a segment stays part of that
     * phrase. Entry text is compared exactly, so "overtime " with its trailing space and
     * "overtime" count as two different phrases. Many phrases occur several times, which is why
     * duplicates are detected by text rather than by index. The pool size is derived from the
     * string on each call, so adding a segment that ends in a semicolon needs no other change.
     */
    private static String activities = "Guessing;affection;cash on delivery;denim shorts;write a letter to the future;" +
	"mating;bathroom singing;sunscreen;sugar-free drinks;prevarication;discounted merchandise;" +
	"repeated erection;eyelid patch;refused heartbreak heterosexual solicitation;overtime ;disease;pirated DVD;" +
	"naked reading;exposing talent;mating;sushi;hot springs;tattoos;untimely death;" +
	"pre-empt;two blood loss;move;cured;to buy lottery tickets;" +
	"manual labor;kidney;mating;delay;traditional Chinese medicine;" +
	"hoodies;Mala Tang;Nong;online payment;romance;" +
	"sad;eating and drinking;betrayal;see A piece;cry;" +
	"naked;masturbation;sex;credit;look for the bright spot;" +
	"to be provocative;narcissism;Taking itching;not help;wearing red underwear;" +
	"street kiss;yellow;bacon;nodding his head;unrealistic blind encourage;" +
	"practicing hardcore gun Friends of;to Stamina win;artificial sperm retrieval;draw circles curse;drink coffee;" +
	"exchange gifts;sell Meng;supplements;vacation;unintended pregnancies;" +
	"-based Friends of the appointment;live demonstrations;jealous;comparisons;play with homosexual feelings;" +
	"to speed up the self-destructive pace;inflatable doll;romance;sad;eat drink;" +
	"betrayal;see A piece;cry;naked;masturbation;" +
	"sex;inquiry;lick;pull trousers;to avoid old friends;" +
	"burst into tears;the north side standing;mating;recording;admit;" +
	"estimate per capita;Bureau of wins negative;volatile emotions;illegal tax;grievances hearts and minds;" +
	"shampoo;contract;print proofing;travel;listen to oldies;" +
	"line and pipe;do not eat lunch;snapped;hair the meager complain did not grab;busy Touhuan;" +
	"slip of the tongue;future consideration;bottle blowing;busy in Touhuan;reignite;" +
	"a separate look at the ghost;fight gray machine;popsicle;to sit fujia;number money analgesic;" +
	"locked doors;lick;anthomaniac;took the opportunity to solicit;difficult moves;" +
	"send red roses;to curry favor with the wife's mother;weight loss;debt collection;fill gift birthday gift;" +
	"confession;zuoai;pregnancy;extravagance and waste;movies;" +
	"the greedy urine;coquetry;onlookers Silly X;impulse;secret masturbation;" +
	"meat;ratify boyfriend;occupy the bathroom;tolerance;regret;" +
	"neglected sister school;play with passion;suspected companion;guilty of two;false sense of justice;" +
	"chastity;courtesy unto;kiss each other;comfort;to visit the mother-in-law;" +
	"skipping;watering plants;shaving armpit hair;the street to see the legs ;mating;" +
	"temporary residence permit;bedtime multilingual;lamb;reignite;hand slip;" +
	"grievances hearts and minds;motivating;line and pipe black-rimmed glasses;the initiative sum;unfamiliar charge cooked;" +
	"burst into tears;volatile affair;hook unfamiliar MM;transfer their own money;blind;" +
	"rot;go back;panic;pull the wind;not turn assessment;" +
	"easily pull Lang;live demonstration;jealous;fresh;movies;" +
	"Touhuan;take liberties with the opposite sex;play video games;umbrella;ask for telephone;" +
	"AA system;seeking and nurturing;strippers;sports shoes;tourism;" +
	"wearing couple rings;coquetry;out;to send the opposite sex to go home;open room;" +
	"neutral dress;read comics;anonymous love letter;couple underwear;look at the AV;" +
	"DIY;happy;and underwear;seeking nurturing;spicy;" +
	", French;left owns the right to hold;to send a birthday gift;music and dancing;looking for beauty;" +
	"the office Laoke;clean up the phone;buy;liberties with strangers;perfunctory friends;" +
	"car shock;lazy sleep;send roses;stay in hotels;Meng sold to the partner;" +
	"romance;sad;eating and drinking;betrayal;see A piece;" +
	"cry;naked;masturbation;sex;Lanjue;" +
	"open room;couple underwear;office ambiguous;black underwear;affectionate;" +
	"seeking and nurturing;the edge of playing hard to want to strike is also welcome;to use a condom;a warm welcome, high heels, one-night stand, car shock, working hand in glove;the grimace children;" +
	"occupy the toilet;festivals;carry drugs;forming food and ;the whole people;" +
	"falsely accuse;sign generations;Mahogany;sexual intercourse from simple;emergency contraception;" +
	"Liaoyi Baiku;the Cold War;impede the affair;to improve the credit limit;travel;" +
	"mating;domestic violence;stockings;dark underwear;unintended pregnancies;" +
	"micro-Letter ;casually swear;peeping;masturbation;bragging;" +
	"nurturing;betrayal;play the fool;ogle;whispering;" +
	"look for the bright spot;Mensao;wander;ignored;groan;" +
	"to shutdown the open room;travel;enough to buy two color;makeup;cheap into nirvana;" +
	"recognize nominal kinship;beat hip cheering;trample innocent Adonis;harassment;jealousy;" +
	"mandarin ducks playing in the water;asked sexual history;Viagra;bully boyfriend;rumors;" +
	"postponement of the meeting;overseas telephone;stockings;dark underwear;then Xiaye Ban sister-in-law;" +
	"mating;gay;loaded B;convergence invoice;framed;" +
	"3P;Qi B skirt;draw circles curse;drink coffee;exchange gifts;" +
	"sell Meng;supplements;vacation;unintended pregnancies;-based Friends of the appointment;" +
	"live demonstration;jealous;comparisons;playing with homosexual feelings;speed up the self-destructive pace;" +
	"inflatable doll;asked sexual history;mutilation Cock wire;struggling selling Meng;dividends;" +
	"Wang eat and sleep;asking for trouble;palpable his people to ask themselves;adult play house ;nodding his head;" +
	"show a large face;self-mutilation-style gluttony;black silk;Viagra;flattery, playing a homosexual feelings;" +
	"and sleep prosperous food;molested;fresh;exchange underwear;feed supplements;" +
	"at the mall flirting;seduce Outlying Prefectures are ;complex talent bully;dispute resolution;wallow in loneliness;" +
	"a change of heart;refused to courtship;mating;credit;look for the bright spot;" +
	"to be provocative;narcissism;Taking itching;not help;wearing red underwear;" +
	"street kiss;yellow;salty pork;nodded in agreement;unrealistic to encourage blind;" +
	"to Stamina win;artificial sperm retrieval;to buy souvenirs;molested;improvisation 3P;" +
	"hair;romantic;address him indecent nickname;shot indecent photographs;narcissism;" +
	"misunderstandings single uncle ;waste of paper towels;keep rooms empty;buy;bubble singles bath;" +
	"squeeze the remaining feelings;unrequited love;pie filling;vacation;mora;" +
	"exchange underwear;tongue kiss after a meal;feed supplements;black temptation;peeling;" +
	"think about life;night change of heart;wallow in loneliness;tip the balance;discharge;" +
	"(poker;negative to be married;SMS approximately Bureau;pretending to comfort actually comfort;sister;" +
	"to evade choose;discharge;walked;the Actel three friends;to hang up the phone;" +
	"to extract the remaining feelings;breast;painless;Bath;forced marriages;" +
	"wet kiss;flirting at the mall;shot forehead;locked doors;mating;" +
	"teabag;do the identity of the people;show a large face;rub the nose;Messenger Bag ;" +
	"a change of heart;exchanging sex toys;porridge;focus on the consumption of shoddy planning supplies;overnight change of heart;" +
	"pretending to pass through;pretending to pass through;so that the leaders treat;borrow embrace;rub the nose;" +
	"tip the balance;to evade choose;nonsense;sperm secretly crush;watching movies;Touhuan;take liberties with the opposite sex;" +
	"play video games;ask for telephone;car shock;seeking and nurturing;strippers;" +
	"sports shoes;tourism;AA system;wearing couple rings;late;" +
	"draw circles cursed villain;on meager;scattered Choi;small;pasta;" +
	"seeking nurturing;seeking fit;dancing;boots;smoking;" +
	"embrace the girl from behind;romance;sad;eating and drinking;betrayal;" +
	"see A piece;cry;naked;masturbation;" +
	"Hey jeer;narcissism;plus interest;eat meat;fight aircraft;" +
	"public confession;philandering;leave early;slurred speech;physical breast;" +
	"English Jiaochuang;look at the scenery;tourism;Brush;leave;" +
	"criticized eat cargo;storm drink binge eating;urinary urgency;burst out laughing;agitation ignorant women left " +
	"public confession;Landlords;the confession engagement;painless;discrimination against big breasted women;" +
	"bubble Miss;and others;sleepwalking;unprovoked angry;reject the boss calls;" +
	"high-profile break up;low-key composite;mating;Stingy;nail;" +
	"the uncontrolled bargain;secretly crush;readily expose engineering male;afterwards mistaken;the Actel three friends;" +
	"kissing crush;the opening behind the young woman;and beauty dance;to eat with friends;gifts;" +
	"car shock;stay up late;see A piece;speech with strangers;open room;" +
	"Brush;tone Kong;praised the dead thirty-eight;hug the women of a child;purification in order to half a day off ;" +
	"mating;eat stuffing;protective cream;online recharge;beat around the bush;" +
	"mobile phone group chat;in unison said;to extract the residual feelings;coquetry;onlookers silly X;" +
	"impulse;secret masturbation;meat;to ratify boyfriend;occupy the bathroom;" +
	"tolerance ;regret;neglected sister school;suspected companions;guilty of two;" +
	"false sense of justice;chastity;courtesy Zhuojian;up late;sensational;" +
	"flirt;crowd;separation;scolding Ungrateful Lang;groan;" +
	"hooked up;travel;liberties with double-fold child;refused to courtship;colleagues chat;" +
	"sexy underwear;impulse;crowd;abdominal pain;anxiety;" +
	"separation;mating;traffic control;Miuzan exaggeration;the confession engagement;" +
	"lied to lose weight;to suppress the youth of the second force;frequent erection;walk;show off their wealth;" +
	"more than be magnanimous;boyfriend ratification;elevator approached;next year today promised you;mating;" +
	"leftovers;government;painless cosmetic;onlookers large coffee;long occupy toilet;" +
	"the body I do not know fat in meat;pressed the wrong elevator;stomp beat their chests;Old love recurrence;play Sphere child;" +
	"exit;give up on themselves;mating;hooked up;travel;" +
	"regret;kissing;listen to love songs;friction;reason over emotion;" +
	"righteous rhetoric;old scores;ahead of guilty of two;carbonated drinks;mating;" +
	"drama ;flavors, social activities;swollen face charge stick;chastity;she lay to sell to stay;" +
	"expect surprises traps;Viagra;Yong made a scapegoat;day dream;covet your neighbor is too;" +
	"bare body;Landlords;coitus interruptus;simple question rude ;prove innocence;" +
	"one-shot deal;overtime;mating;go back;mutual Yuan Huang;" +
	"long distance relationship;readily storm line and a single young;mating;Bouncing;drink and chat;" +
	"secretly booking;cut peel;to ask the way;show off coquettish;loaded to force;" +
	"see fast broadcasting;send microblogging;hair micro Letter;chewing gum;confession;" +
	"line and pipe;repair computers;slippers;exploiting the residual brain;clenching base situation;" +
	"cheating;as soon as possible to go out;Last remedy opportunity;sell Meng;big net purchase;" +
	"the price of AA;courtesy Zhuojian;Ningquewulan;curve QiuHuan;anti-wolf;" +
	"secretly booking;call back missed calls;fake polite;to help people succeed fictional distance relationship;mind emptying;" +
	"generation blind date;Meng;infighting;forget the pull Kulian;and in toilets sold on leadership and work overload;" +
	"open the door with his right hand;nonsense;luxury;premature ejaculation;do a light bulb;" +
	"gifts;romance;embrace;kissing;premarital sex;" +
	"up late;stay up all night;unintended pregnancies;do things hastily;flattery;" +
	"betrayal;vicious;as soon as possible to go out;street vendors;begrudge body fluids;" +
	"the camouflage vegetarian;brutally simple question;Last remedy opportunity;mating;straw;" +
	"stone jewelry;Taking a shouting match;love kidnapping;stabbed tease the fans of the residual brain;swollen face charge stick;" +
	"surfing the Internet;premarital sex;see sketch;listen to DJs;unwed;" +
	"half-hearted;flattery;sleepy;nagging;contraceptives;" +
	"porridge;Shun situation said good words ;possessed;laugh obliterate allies and enemies;flattery;" +
	"nuts and snacks;beyond their;take the refuse to be polite;lucky;queue;" +
	"then extracted;bulb;ganchang;extensive confession;fictional distance relationship;" +
	"readily storm line and a single young;unwanted pregnancies ;mate;and other bits;Ningquewulan;" +
	"mouth tear Packaging;one-shot deal;curve QiuHuan;after being put pigeon dissatisfaction;" +
	"postponed Aventure;roast leg of lamb;change of bed linen;send roses;kissing;" +
	"pregnancy;hot;dialect phone porridge;fake smile on leadership;poker;" +
	"met cousins;Zimo;met with former lover;loading force;music and dancing;" +
	"looking for beauty;the office Laoke;clean-up phone;buy;liberties with strangers;" +
	"the perfunctory friends;car shock;Lanjue;send roses ;stay in hotels;" +
	"Meng sold to the partner;worship, praying, seeking the heir;children;up late;movement;" +
	"impatient;early;cold water;wear red clothes;use drugs;" +
	"romance;sad;eating and drinking;betrayal;" +
	"see A piece;cry;naked;masturbation;sex;" +
	"water and soil, cooking, send a love letter, meeting, soy sauce, send perfume to the opposite sex, the Olympiad title;" +
	"marriage, change shape, hedonism;late;draw circles curse villain ;" +
	"on meager;to spend money;a small Three;pasta;" +
	"seeking and nurturing;seeking fit;dance;boots;smoking;" +
	"embrace the girl from behind;fried fritters;sleeping in class;dictation of English words;rent arrears;" +
	"Zhuangnen;dance Latin dance;seeking and nurturing;fit;" +
	"skirt;one-night stand;see A piece;harness;movies;" +
	"Touhuan;take liberties with the opposite sex;play video games;ask for telephone;car shock;" +
	"seeking and nurturing;strippers;sports shoes;tourism;the AA system;" +
	"wearing couple rings;move;recovered;to buy lottery tickets;manual labor;" +
	"kidney;mating;delay;medicine;hoodies;" +
	"Mala Tang;Nong;online payment;kissing;exposed tattoos;" +
	"pinch each of those;inexplicable containing tears;application for resignation;mating;first step right foot;" +
	"an Excel;neutral slide;a push on the back;take-out Chinese fast food;and menstrual leadership of the elevator;" +
	"blind;Taobao;office ambiguous;bet working hand in glove;playing mahjong;" +
	"to marry him;eat Western;love each other;wear jewelry;jump " +
	"Dancing;clubbing;drink;watching TV;happy;" +
	"eat meat;mating;naked;car shock;A film;" +
	"Masturbation;smile;Laoke;joke;wasteful;" +
	"stingy ;freak;burst into tears;mating;view of fireworks;" +
	"writing couplets;shopping;beauty;up late;visiting friends and relatives;" +
	"overeating;luxury;peeping;seduce;to look at the sketch;" +
	"reunited with their families;large for the family to buy things;quarrel;neglect of others;lie;" +
	"Viagra;celebrate;party;date;Buzuibugui;" +
	"promiscuous;Buddha;boarding;mating;kissing crush;" +
	"and the beauty of dance;ask a friend to dinner;gifts;shock of the car;stay up all night;" +
	"see A piece;speech with strangers;open room;Masturbation;worship, " +
	"travel, bathing;happy;funerals;hypocrisy;" +
	"too sad;tired;worship of deities;rescue beggar;gay;" +
	"send a love letter;extravagance and waste;a foot N ship;see the Orangemen;Meet deceased loved ones;" +
	"through the night;candid;half-hearted;car shock;seeking and nurturing;" +
	"coitus interruptus;sycophant;taking a trip;fool filling stunned;frequent urination;" +
	"hibernation;on the road;bargain;remorse;mating;" +
	"blind;drowsy;dining and other bits;crowd booing;encourage wretched behavior;" +
	"howling;eating and drinking;see A piece;mating;late;" +
	"chat;wearing black underwear;emergency fire hearts and minds;betrayal;narrow-minded;" +
	"masturbation;playing mahjong;eat sweets;flies into a rage;sad;" +
	"pain cry;refused to answer the phone;hatred of their own work;theater to sleep;say goodbye to bad habits;" +
	"mating;to meet with fellow;die;indifferent;liquor;" +
	"Deyi dual-Xin;for your good;porridge;Shun love to talk about things;obsession;" +
	"laugh obliterate allies and enemies;flattery;nuts and snacks;over the level of play;get refused when polite;" +
	"lucky;queue;then extracted;sun;listening to Phoenix legend;" +
	"cursing the examination system;repentant;talk to strangers;mating;the pink Qiuku;" +
	"questioned the science;Yan text;laser cutting purses;tea;English songs;" +
	"collecting new restaurant;mist blind;dialect talking on the phone;difficult to know retreat;cry;" +
	"to get up early;hairdryer;Fuzhu;conversation with the police;obediently go to work;" +
	"the squalling side while watching the news;to noon feet;fried foods;mating;Chuang yellow;" +
	"thicker cotton socks;late delivery;participate in year preparation;patchwork plagiarism content posing as original foul shame claiming to be mysterious;breast;" +
	"buy doll;molested is too small;laugh obliterate allies and enemies;morning mating;steak;" +
	"left care after the owner;spoiled sell Meng;get up early;rumors to confuse ;scalped tickets;" +
	"kissing;watch A film bulk;overtime;street snacks;mating;" +
	"flattery;review Yixing Yuan;the sympathy rival;clean up text messages;hit color nail polish;" +
	"eye shadow;gift fruit;carbonated drinks;the right men and women left side-by-side walk;walk to work;" +
	"sun;street;ridicule colleagues;office ambiguous;installed 2B;" +
	"confession;seeking nude;sold Meng;in vain chaos made;fool filling stunned;" +
	"high heels;the blessing rival;purchasing;Erbinsimo;confession;" +
	"cold water wash;dot luggage;breastfeeding;bondage divination;seeking nurturing;" +
	"excessive pursuit of non-normal position;leaning against the old sell Meng;blind dog eye;reluctant to break up;loaded B;" +
	"songs confession;clean up messages;take advantage of section join as a partner ;life-threatening electric eye;pot;" +
	"overnight mating;impatient;bus ride;plaid scarf;hand due to heart cheap;" +
	"to make a long story short;Cum;tofu;was Joseph;drink gaffe;" +
	"the aphrodisiac movies;life-threatening electric eye;candid;by for money;men;" +
	"trying on clothes;eye shadow;lazy playing the skin;morning mating;to buy gifts;" +
	"Erbinsimo;remorse;through the window the sea;tearing up the convention;decisive conception;" +
	"after dinner mating;friendship mate;itching alone;take the initiative to give way;the AA the system;" +
	"refresh;to connivance Fanjian behavior;ravaged girlfriends;embrace the sad people;the aphrodisiac movies;" +
	"half-hearted;best of both worlds;excuses;send text messages;car shock;" +
	"fool filling stunned;wear rings;pot;overnight sex;justify;" +
	"sent to partner gift;blind;office romance;afternoon tea;boots;" +
	"seek mating;spicy food;eat food alone;extravagance and waste;3P;" +
	"Erbinsimo;Zs;postponement of the meeting;fill gift birthday gift;drinking until dawn;" +
	"yards the AV;blind;public courtship;UGG;go to the bank;" +
	"slippers;care of children;travel;find a bed with;savage;" +
	"coquetry;morning seeking mating;half-hearted;Yaotouhuangnao;movies;" +
	"frequent urination;change your password;understanding boyfriend;sow wild;playing field;" +
	"cinemas kissing;candlelight dinner;inattentive;regret;send roses;" +
	"coitus interruptus;boots;get up to help the bed with wearing clothes;go out alone;to see adult films;" +
	"high-heeled boots, leopard scarves;across the line of fire;to marry him;seeking and nurturing;drink carbonated drinks;" +
	"soup;gossip;read Classmates;class play the game;to find old colleagues to chat;" +
	"to miss the first love;office is small and ambiguous;read Song;lazy;seeking nude chat;" +
	"Landlords;eat salad;scallion dipping sauce;to marry him ;call my parents;" +
	"naked;watching old movies;swinging left and right;the CS;not get up to update the microblogging;" +
	"look at the AV;would like to discuss Cang sister;flowers;love movies;pairs of travel;" +
	"the old school to drink coffee;think for climbing;molested strangers;lazy and soy sauce;hot springs;" +
	"up late;seek beauty;seek mating;Landlords;KTV;" +
	"buy;law-abiding their own work;learning;support for the other half;" +
	"molested small positive too;seek beauty to accompany;hypocritical;cranky;Mengtoudashui;" +
	"waste too much time;mating;to go on foot;sun quilt;save money;" +
	"affectionate;look at the AV;lace underwear;online conversations;car shock;" +
	"mask;smoked;nails;\u6253\u7834\u6c99\u9505\u95ee\u5230\u5e95;shamelessly;" +
	"cheating;treat;whisper;nude chat;courtship;" +
	"sweets;three of the world;coquetry;disaffected;sycophant;" +
	"affectionate;grace not temperature;betrayal;outlet store;chicken soup;" +
	"purple underwear;mounted art;molested friend's wife;seek underwear;late;" +
	"gentle and virtuous;to act on impulse;up late;Down;spike online shopping;" +
	"not get up hair microblogging;around blind Huang;voice chat;naked;nurturing Xiaomi;" +
	"sweets;engagement;taking a trip;look at the AV;walk to work;" +
	"sun;street;ridicule colleagues;office ambiguous;installed 2B;" +
	"confession;seeking nude;sell sprouting;in vain chaos made;play the fool to charge daze;" +
	"high heels ;exercise after eating;sleeping in class;night market;members;" +
	"the English Lunfan;seek forwards;seek mating;miss love;obsessed with the past achievements;" +
	"send jewelry;jealous;video chat;faces;meetings play phone;" +
	"lazy;see AV ;ballet;seek forwards;seeking nurturing;" +
	"sell Meng;leave early;coquetry;optimistic;grace not temperature;" +
	"send red roses;residential home to see the piece;self-reliance;diary;himself;" +
	"sweet;cheating;do major decisions;bent on not listen to advice;candlelight dinner;" +
	"poetry flirt;online shopping clothes;public tongue kiss;queue;about others eat young married woman;" +
	"ps,;watching Korean dramas;quarrel with the opposite sex;sell Meng;posing as intellectuals;" +
	"black wire;himself;flirt;bare;self-fulfilling prophecy;" +
	"miss it;letters;nightclub;pierced ears;the molested crush;" +
	"melon seeds;skirt;playing mahjong;online shopping;office ambiguous;" +
	"underground conditions;half-hearted;best of both worlds;seeking forwarding;seeking recommended;" +
	"plus attention;Show does not turn;3P;gifts;buy;" +
	"three rows;running;purple underwear;work nap;class soy sauce;" +
	"discussion A film;open room;pole dancing;high heels ;looked around;" +
	"online flirting;send roses;";

    /**
     * 从事项库中随机抽取互不重复的事项：
     * 宜 2~7 个，总数 8~14 个，其余为忌。
     * 结果包含事项本身及其在库中的索引。
     */
    public static DailyRules drawRandomItems() {

        // Holder for the outcome. The arrays and the recommended count are put into it through
        // setters below rather than through a constructor.
        DailyRules rules = new DailyRules();

        // Unseeded and created on each call, so every call draws an independent sequence and
        // results cannot be replayed from a seed. Every use below calls nextInt(bound), which
        // returns a value from 0 to bound-1.
        Random random = new Random();
        //宜数值 2~7 个
        int goodCount = random.nextInt(6) + 2;
        // Stored so a consumer can tell where the recommended entries stop. Positions
        // 0..goodCount-1 of both arrays hold recommended entries, and positions goodCount..total-1
        // hold discouraged ones.
        rules.setCount(goodCount);

        //忌数值 自动生成
        int total = random.nextInt(7) + 8;// 8 - 14
        // Worked range: goodCount is 2..7 and total is 8..14, so badCount is at least 8-7=1 and at
        // most 14-2=12. For example, goodCount 5 with total 9 gives 4 discouraged entries. It is
        // never zero or negative, so the discouraged loop always runs at least once.
        int badCount = total - goodCount;

        // Sized to the full total. The recommended loop fills positions 0..goodCount-1 and the
        // discouraged loop fills goodCount..total-1, so once both loops finish every slot holds a
        // phrase.
        String[] target = new String[total];
        // Parallel to target: values[i] is the pool index that target[i] was taken from. For
        // example, if pool[37] is accepted for slot 2, then target[2] is pool[37] and values[2] is
        // 37.
        int[] values = new int[total];

        /*
        看属性随机出来的数结合 对应库的索引形成组
         */
         //宜
        //防止重复处理
        String item;

        // Rebuilt from the catalogue on every call. String.split drops trailing empty strings, so
        // the final semicolon of the catalogue adds no empty entry, and every index stored in
        // values lies in 0..pool.length-1. Split never yields null elements, so item below is
        // never null.
        String[] pool = activities.split(";");

        // Slot-filling loop: k advances only when a draw is accepted. A rejected draw decrements k
        // before the loop's own increment, so the same slot is drawn again.
        for (int k = 0; k < goodCount; k++) {
            // Any index 0..pool.length-1 can be drawn, including positions whose text repeats
            // elsewhere in the pool.
            int r = random.nextInt(pool.length);
            // The phrase is chosen by position, so a phrase that occurs several times in the
            // catalogue is proportionally more likely to be drawn than one that occurs once.
            item = pool[r];
            // Declared inside the loop, so each attempt starts unrejected and a clash on an
            // earlier attempt cannot block this one's write.
            boolean repeated = false;
            // Only slots 0..k-1 are compared, which are exactly the recommended entries accepted
            // so far. Slot k and later still hold null from array creation, which is why equals is
            // called on item and not on target[n].
            for (int n = 0; n < k; n++){
                // Comparison is by text, not by index, so two different pool positions holding the
                // same phrase count as a duplicate.
                if (item.equals(target[n])) {
                    // Cancels the coming k++ so the retry targets the same slot. For example, a
                    // clash at k=3 sets k to 2, and the increment brings it back to 3. Retries
                    // have no cap, so the loop ends only if the pool holds at least as many
                    // distinct phrases as total, which is at most 14.
                    k--;
                    repeated = true;
                    // One match is enough to reject the draw, so the scan stops at the first one.
                    break;
                }
            }
            // Only accepted draws write to the arrays, so a rejected draw leaves target[k] null
            // for the retry to fill.
            if(!repeated){
                // Phrase and pool index are written at the same position, which keeps target and
                // values aligned.
                target[k] = item;
                values[k] = r;
            }
        }

        //忌
        //防止重复处理
        for (int k = 0; k < badCount; k++) {
            // Discouraged draws use the same retry scheme as the recommended loop. Slot k of this
            // loop maps to array position k+goodCount.
            int r = random.nextInt(pool.length);
            // Drawn from the whole pool again, so the discouraged choice is independent of the
            // recommended one apart from the exclusion check below.
            item = pool[r];
            boolean repeated = false;
            // Covers every recommended entry plus the discouraged entries already accepted,
            // positions 0..k+goodCount-1, so a phrase can never be both recommended and
            // discouraged in the same result. For example, with goodCount 3 and k 2 it checks
            // positions 0 through 4.
            for (int n = 0; n < (k+goodCount); n++){
                if (item.equals(target[n])) {
                    // Same rollback as in the recommended loop: the retry redraws for position
                    // k+goodCount.
                    k--;
                    // Marks the attempt as rejected so the write below is skipped.
                    repeated = true;
                    break;
                }
            }
            // Only accepted draws are written, so position k+goodCount stays null until a
            // non-clashing phrase is found.
            if(!repeated){
                // Offset by goodCount so discouraged entries follow the recommended ones. With
                // goodCount 3, the first discouraged entry lands at position 3.
                target[k + goodCount] = item;
                // The index goes to the same offset position as its phrase, which keeps the two
                // arrays aligned across the boundary between recommended and discouraged entries.
                values[k + goodCount] = r;
            }
        }
        // Both arrays are handed over with positions aligned in draw order. Only values is then
        // passed to IntArraySorter.sortAscending; target, given to setItems, is never passed to
        // the sorter.
        rules.setValues(values);
        // Phrases are stored as drawn: recommended first, then discouraged, with no ordering by
        // text.
        rules.setItems(target);

         //对过滤完的数组进行排序
        IntArraySorter.sortAscending(values);

        // Returns the populated holder. Neither loop can exit before filling every position it
        // owns, so no slot of target is null here.
        return rules;
    }
}
