-- The asset meme.db of module_meme_avatar: the tables MemeAndAvatarDatabase_Impl creates and
-- validates, and the views under the names the DAO's queries read (memes, avatar).
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS `biaoqing` (`bianhao` INTEGER NOT NULL, `status` INTEGER NOT NULL, `biaoti` TEXT NOT NULL, `label_list` TEXT NOT NULL, `image_list` TEXT NOT NULL, PRIMARY KEY(`bianhao`));
CREATE TABLE IF NOT EXISTS `dongtaibizhi` (`idx` INTEGER NOT NULL, `title` INTEGER NOT NULL, `size` TEXT NOT NULL, `duration` TEXT NOT NULL, `video_url` TEXT NOT NULL, `img_url` TEXT NOT NULL, `classify` TEXT NOT NULL, `dir_name` INTEGER, PRIMARY KEY(`idx`));
CREATE VIEW memes AS SELECT bianhao, status, biaoti, label_list AS labelList, image_list AS imageList FROM biaoqing;
CREATE VIEW avatar AS SELECT * FROM dongtaibizhi;

-- Memes 1-10 are still images (meme/p1.png .. p40.png), 11-25 are GIFs with an empty label list
-- (meme/g1.gif .. g60.gif), four images each. biaoti is a JSON array of titles: row i takes the
-- ((i-1) % 5)th of 可爱 狗狗 魔性 猫咪 搞笑, so each title has two still and three GIF rows; rows
-- 10 and 25 add a sixth, 熊猫, which comes after the five tabs.
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 25),
k(j) AS (VALUES (1), (2), (3), (4))
INSERT INTO biaoqing
SELECT i, 0,
       '["' || substr('可爱狗狗魔性猫咪搞笑', 2 * ((i - 1) % 5) + 1, 2) || iif(i IN (10, 25), '","熊猫', '') || '"]',
       iif(i <= 10, '["静态"]', ''),
       (SELECT json_group_array(iif(i <= 10,
                   printf('https://static.example/meme/p%d.png', (i - 1) * 4 + j),
                   printf('https://static.example/meme/g%d.gif', (i - 11) * 4 + j))) FROM k)
FROM n;
-- Two hidden memes (status 1).
INSERT INTO biaoqing VALUES
  (26, 1, '["可爱"]', '', '["https://static.example/meme/h1.gif"]'),
  (27, 1, '["猫咪"]', '["静态"]', '["https://static.example/meme/h2.png"]');

-- 40 avatars: img_url is the thumbnail avatar/sN.png, video_url the picture the detail screen
-- shows and saves, avatar/lN.png.
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 40)
INSERT INTO dongtaibizhi
SELECT i, 1000 + i, printf('%d.%dM', 1 + i % 3, i % 10), printf('00:%02d', 5 + i % 20),
       printf('https://static.example/avatar/l%d.png', i), printf('https://static.example/avatar/s%d.png', i),
       substr('精选热门上新经典', 2 * ((i - 1) % 4) + 1, 2), iif(i % 5 = 0, NULL, 1 + (i - 1) / 10)
FROM n;
