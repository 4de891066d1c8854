-- The asset mobilebizhi.db of the wallpaper module: the tables WallpaperDatabase_Impl validates
-- and WallpaperDao_Impl reads, pic_table (static wallpapers) and pic_live_table (live ones). Each
-- row holds one media path, pic, relative to the "baseurl" of the config JSON the module fetches
-- (android/app/config.json and android/ShiPinYinYue1/config.json on the content server, both
-- https://cdn.example/wallpaper/, so the files are under stubs/server/data/wallpaper); paths are
-- plain (String.decrypt passes them through). tag holds the row's tags joined by "|". The rows
-- of a category follow each other in _id order, which is the order the DAO's unordered queries
-- return them in.
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS `pic_table` (`_id` INTEGER NOT NULL, `pic` TEXT NOT NULL, `classify` TEXT NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`_id`));
CREATE TABLE IF NOT EXISTS `pic_live_table` (`_id` INTEGER NOT NULL, `pic` TEXT NOT NULL, `classify` TEXT NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`_id`));

-- Five categories in tab order. Every static category is a tab of base4, whose 精选 row takes the
-- first item of blocks 0-3 of 40 and opens a whole block, so each holds 4 blocks: 160 rows. The
-- pictures are static/<dir>/1.png .. 7.png in turn (the first items of the four blocks are 1, 6,
-- 4 and 2).
WITH RECURSIVE n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < 159),
c(k, name, dir) AS (VALUES (0, '风景', 'scenery'), (1, '动漫', 'anime'), (2, '萌宠', 'pets'),
                           (3, '城市', 'city'), (4, '情侣', 'couple'))
INSERT INTO pic_table
SELECT k * 160 + i + 1, printf('static/%s/%d.png', dir, i % 7 + 1), name,
       name || '|' || substr('高清简约治愈', 2 * (i % 3) + 1, 2)
FROM c, n ORDER BY k, i;

-- Live wallpapers: the same five categories; 情侣 feeds base2's four blocks of 40 (160 rows), the
-- others 24 rows each (base1's three sections of four, base3's six 风景). pic is the clip that the
-- detail plays and the lists show: live/1.mp4 and live/2.mp4 in turn.
WITH RECURSIVE n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < 159),
c(k, name, size) AS (VALUES (0, '风景', 24), (1, '动漫', 24), (2, '萌宠', 24), (3, '城市', 24),
                            (4, '情侣', 160))
INSERT INTO pic_live_table (pic, classify, tag)
SELECT printf('live/%d.mp4', i % 2 + 1), name, name || '|' || substr('动感治愈', 2 * (i % 2) + 1, 2)
FROM c, n WHERE i < size ORDER BY k, i;
